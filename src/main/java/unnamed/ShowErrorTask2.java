package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ShowErrorTask2
  implements Runnable
{
  final ChargeTextListener outer;
  final String message;

  ShowErrorTask2(ChargeTextListener listener, String message)
  {
    this.outer = listener;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    // Removes only a LoadingView on top. A null message leaves no dialog.
    if ((outer.view.getTopView() instanceof LoadingView)) {
      outer.view.removeView(outer.view.getTopView());
    }
    if (message != null) {
      outer.view.addView(new InfoDialogView(message));
    }
  }
}
