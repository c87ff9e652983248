/*
 * Handles the battle-script reply for the legion report list: it removes the top view of that
 * list's stack, then pushes a replay or a message in its place.
 */
package unnamed;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.fight.view.LegionBattleReportList;
import com.lorlevo.view.InfoDialogView;

/**
 * LegionBattleReportList's reply: the replay, played in BattleFieldView.
 */
public class ReportListListener extends ResponseAdapter {
	final LegionBattleReportList view;

	public ReportListListener(LegionBattleReportList view) {
		this.view = view;
	}

	/** 234 openReplay -> 107 BattleScriptPacket: the battle script in parts, joined in order. */
	@Override
	public void onBattleReport(BattleScriptPacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		// Result 1 with non-null parts plays the parts joined in order; any other result, or null
		// parts, shows the reply's message instead.
		if (reply.getResult() == 1 && reply.getParts() != null) {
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
