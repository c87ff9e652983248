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
    if ((outer.view.top() instanceof LoadingView)) {
      outer.view.remove(outer.view.top());
    }
    if (message != null) {
      outer.view.push(new InfoDialogView(message));
    }
  }
}
