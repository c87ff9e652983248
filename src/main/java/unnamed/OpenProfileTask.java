/*
 * Runnable posted by ChargePayListener on success. It removes a LoadingView from the top of the
 * stack, then asks the player's platform to open the profile with the given id.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

class OpenProfileTask
  implements Runnable
{
  final ChargePayListener listener;
  final String profileId;

  OpenProfileTask(ChargePayListener listener, String profileId)
  {
    this.listener = listener;
    this.profileId = profileId;
  }
  
  @Override
  public void run()
  {
    if ((listener.viewManager.top() instanceof LoadingView)) {
      listener.viewManager.remove(listener.viewManager.top());
    }
    // The portal SDK's pay page (PaymentBridge) hands no profile over.
    if (profileId == null) {
      return;
    }
    GameMIDlet.getPlayerData().getPlatform().openProfile(profileId);
  }
}
