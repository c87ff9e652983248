/*
 * Handles a round's report list for a LegionBattleMenu. The top view of the menu's stack is
 * removed first. Then result 1 opens the report list with the reply's reports, and any other
 * result opens an info dialog with the server's message.
 */
package unnamed;

import com.lorlevo.fight.view.LegionBattleMenu;
import com.lorlevo.fight.view.LegionBattleReportList;
import com.lorlevo.view.InfoDialogView;

/**
 * LegionBattleMenu's reply: a round's battles open the report list.
 */
public class BattleMenuListener extends ResponseAdapter {
	final LegionBattleMenu view;

	public BattleMenuListener(LegionBattleMenu view) {
		this.view = view;
	}

	/** 233 enterLegionBattle -> 303 BattleReportList. */
	@Override
	public void visit(BattleReportList reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			view.getViewStack().push(new LegionBattleReportList(reply.getReports()));
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}
}
