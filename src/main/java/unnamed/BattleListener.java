/*
 * Handles the legion battle reply for BattleManager. It removes the top view of the stack that
 * BattleManager last opened from. Then it shows the battle screen built from the reply, or an info
 * dialog with the reply's message.
 */
package unnamed;

import com.lorlevo.fight.view.LegionBattleView;
import com.lorlevo.view.InfoDialogView;

/**
 * BattleManager's reply: the legion battle's schedule opens LegionBattleView.
 */
class BattleListener extends ResponseAdapter {
	final BattleManager manager;

	BattleListener(BattleManager manager) {
		this.manager = manager;
	}

	/** 301 requestLegionBattle -> 141 LegionBattlePacket. */
	@Override
	public void visit(LegionBattlePacket reply) {
		manager.stack.remove(manager.stack.top());
		if (reply.getResult() == 1) {
			manager.stack.push(new LegionBattleView(reply));
		} else {
			manager.stack.push(new InfoDialogView(reply.getMessage()));
		}
	}
}
