package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

class BindTask
  implements Runnable
{
  final BindListener listener;
  final String payInfo;

  BindTask(BindListener listener, String payInfo)
  {
    this.listener = listener;
    this.payInfo = payInfo;
  }
  
  @Override
  public void run()
  {
    if ((listener.outer.parent.viewManager.top() instanceof LoadingView)) {
      listener.outer.parent.viewManager.remove(listener.outer.parent.viewManager.top());
    }
    // The portal SDK's pay page (PaymentBridge) was the payment itself and hands nothing over.
    if (payInfo == null) {
      return;
    }
    // payInfo holds two values separated by "----"
    String[] parts = StringUtil.split(payInfo, "----");
    // For example, "a----b" binds with "a" and "b"; the split must yield two parts.
    GameMIDlet.getPlayerData().getPlatform().bindAccount(parts[0], parts[1]);
  }
}
