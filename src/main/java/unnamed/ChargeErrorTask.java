/*
 * Runnable posted by ChargePayListener on failure: it removes a LoadingView if one is on top of
 * the stack, then shows the message in an InfoDialogView unless it is null.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ChargeErrorTask
  implements Runnable
{
  final ChargePayListener outer;
  final String message;

  ChargeErrorTask(ChargePayListener listener, String message)
  {
    this.outer = listener;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    if ((outer.viewManager.top() instanceof LoadingView)) {
      outer.viewManager.remove(outer.viewManager.top());
    }
    if (message != null) {
      outer.viewManager.push(new InfoDialogView(message));
    }
  }
}
