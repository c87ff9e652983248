package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

class OpenProfileTask
  implements Runnable
{
  final ChargeTextListener outer;
  final String profileId;

  OpenProfileTask(ChargeTextListener listener, String profileId)
  {
    this.outer = listener;
    this.profileId = profileId;
  }
  
  @Override
  public void run()
  {
    // The loading view is closed first so it is not left on top of the profile.
    if ((outer.view.top() instanceof LoadingView)) {
      outer.view.remove(outer.view.top());
    }
    // The portal SDK's pay page (PaymentBridge) hands no profile over.
    if (profileId == null) {
      return;
    }
    GameMIDlet.getPlayerData().getPlatform().openProfile(profileId);
  }
}
