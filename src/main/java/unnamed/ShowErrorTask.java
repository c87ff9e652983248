package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ShowErrorTask
  implements Runnable
{
  final PayListener outer;
  final String message;

  ShowErrorTask(PayListener listener, String message)
  {
    this.outer = listener;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    // Only a LoadingView on top is removed, so a view opened meanwhile stays. A null message shows
    // no dialog.
    if ((outer.outer.parent.viewManager.top() instanceof LoadingView)) {
      outer.outer.parent.viewManager.remove(outer.outer.parent.viewManager.top());
    }
    if (message != null) {
      outer.outer.parent.viewManager.push(new InfoDialogView(message));
    }
  }
}
