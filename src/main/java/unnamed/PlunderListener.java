package unnamed;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.fight.view.PlunderFieldListView;
import com.lorlevo.view.InfoDialogView;

/**
 * PlunderFieldListView's reply: the attack's battle closes the list, back on the map at the target,
 * and plays.
 */
public class PlunderListener extends ResponseAdapter {
	final PlunderFieldListView view;

	public PlunderListener(PlunderFieldListView view) {
		this.view = view;
	}

	/** 237 attackField -> 107 BattleScriptPacket: the battle's script in parts. */
	@Override
	public void onBattleReport(BattleScriptPacket reply) {
		ViewManager stack = view.getViewStack();
		stack.remove(stack.top());
		if (reply.getResult() == 1 && reply.getParts() != null) {
			StringBuffer script = new StringBuffer();
			for (int i = 0; i < reply.getParts().length; i++) {
				script.append(reply.getParts()[i]);
			}
			stack.remove(view);
			stack.push(new BattleFieldView(script.toString(), true));
		} else {
			stack.push(new InfoDialogView(reply.getMessage()));
		}
	}
}
