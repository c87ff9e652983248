package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

/**
 * Created once at start-up by GameMIDlet.onStart; opens the legion battle: the request, then
 * BattleListener shows the reply on the stack it was asked from.
 */
public class BattleManager {

	private static BattleManager instance;
	ViewManager stack;
	private ResponseAdapter listener = new BattleListener(this);

	private BattleManager() {
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	public static BattleManager getInstance() {
		if (instance == null) {
			instance = new BattleManager();
		}
		return instance;
	}

	public void openLegionBattle(ViewManager stack) {
		this.stack = stack;
		stack.push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().requestLegionBattle();
	}
}
