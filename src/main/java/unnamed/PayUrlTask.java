package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

class PayUrlTask
  implements Runnable
{
  final PayListener listener;
  final String payInfo;

  PayUrlTask(PayListener listener, String payInfo)
  {
    this.listener = listener;
    this.payInfo = payInfo;
  }
  
  @Override
  public void run()
  {
    // Closes a loading view left on top before the pay page opens.
    if ((listener.outer.parent.viewManager.top() instanceof LoadingView)) {
      listener.outer.parent.viewManager.remove(listener.outer.parent.viewManager.top());
    }
    // The portal SDK's pay page (PaymentBridge) was the payment itself and hands nothing over.
    if (payInfo == null) {
      return;
    }
    // payInfo holds two values separated by "----"
    String[] parts = StringUtil.split(payInfo, "----");
    // For example, "a----b" gives "a" and "b" as the two openPayUrl arguments.
    GameMIDlet.getPlayerData().getPlatform().openPayUrl(parts[0], parts[1]);
  }
}
