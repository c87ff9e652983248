/*
 * Handles the troop-list reply for ArmyManager. It first drops the loading view that ArmyManager
 * pushed, then shows either the troops screen or an info dialog.
 */
package unnamed;

import com.lorlevo.battle.view.MilitarySituationView;
import com.lorlevo.view.InfoDialogView;

/**
 * ArmyManager's reply: the player's troops open MilitarySituationView.
 */
class ArmyListener extends ResponseAdapter {
	final ArmyManager manager;

	ArmyListener(ArmyManager manager) {
		this.manager = manager;
	}

	/** 305 requestTroops -> 309 TroopList. */
	@Override
	public void visit(TroopList reply) {
		manager.stack.remove(manager.stack.top());
		if (reply.getResult() == 1) {
			// The troops are kept on the manager, where getTroops returns them.
			manager.troops = reply.getTroops();
			manager.stack.push(new MilitarySituationView());
		} else {
			manager.stack.push(new InfoDialogView(reply.getMessage()));
		}
	}
}
