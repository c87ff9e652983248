/*
 * Handles the replay reply for the record list: it pops the top view, then either joins the script
 * parts into one battle script for a replay view or shows the failure message.
 */
package unnamed;

import com.lorlevo.arena.view.ArenaRecordListView;
import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.view.InfoDialogView;

/** ArenaRecordListView's reply: 241 requestReplay -> 107, the report's battle. */
public class ArenaReportListener extends ResponseAdapter {
	final ArenaRecordListView view;

	public ArenaReportListener(ArenaRecordListView view) {
		this.view = view;
	}

	@Override
	public void onBattleReport(BattleScriptPacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			// The parts are joined in array order with no separator, so a script split across
			// parts is rebuilt whole.
			StringBuffer script = new StringBuffer();
			for (int i = 0; i < reply.getParts().length; i++) {
				script.append(reply.getParts()[i]);
			}
			view.getViewStack().push(new BattleFieldView(script.toString(), true));
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}
}
