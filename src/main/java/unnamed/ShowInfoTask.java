/*
 * Runnable posted by BindListener on failure. It removes a top LoadingView from the controller's
 * stack and then shows a non-null message in an InfoDialogView; a null message only clears the
 * loading view.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ShowInfoTask
  implements Runnable
{
  final BindListener listener;
  final String message;

  ShowInfoTask(BindListener listener, String message)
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
