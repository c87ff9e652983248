package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ShowInfoTask
  implements Runnable
{
  final BindListener outer;
  final String message;

  ShowInfoTask(BindListener listener, String message)
  {
    this.outer = listener;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    // Same steps as the pay-error task for the bind flow: drop a LoadingView on top, then show the
    // message unless it is null.
    if ((outer.outer.parent.viewManager.top() instanceof LoadingView)) {
      outer.outer.parent.viewManager.remove(outer.outer.parent.viewManager.top());
    }
    if (message != null) {
      outer.outer.parent.viewManager.push(new InfoDialogView(message));
    }
  }
}
