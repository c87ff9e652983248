/*
 * Runnable posted by PayListener on failure. It removes a LoadingView if one is on top of the
 * handler's view stack, then shows the message in an InfoDialogView when it is non-null.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ShowErrorTask
  implements Runnable
{
  final PayListener listener;
  final String message;

  ShowErrorTask(PayListener listener, String message)
  {
    this.listener = listener;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    if ((listener.outer.parent.viewManager.top() instanceof LoadingView)) {
      listener.outer.parent.viewManager.remove(listener.outer.parent.viewManager.top());
    }
    if (message != null) {
      listener.outer.parent.viewManager.push(new InfoDialogView(message));
    }
  }
}
