/*
 * Handles two replies for a LegionBattleView. Each first removes the top view of the view's stack
 * and then pushes an info dialog.
 */
package unnamed;

import com.lorlevo.fight.view.LegionBattleView;
import com.lorlevo.view.InfoDialogView;

/**
 * LegionBattleView's replies: applying (the battle as it now stands) and joining.
 */
public class BattleViewListener extends ResponseAdapter {
	final LegionBattleView view;

	public BattleViewListener(LegionBattleView view) {
		this.view = view;
	}

	/** 235 applyLegion -> 142 LegionBattlePacket. */
	@Override
	public void visitB(LegionBattlePacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			// On success the reply becomes the view's battle data, and the view is refreshed
			// before the join message shows.
			LegionBattleView.setBattleData(view, reply);
			LegionBattleView.refreshView(view);
			view.getViewStack().push(new InfoDialogView(LegionBattleView.getJoinSuccessMsg(view)));
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}

	/** 236 joinLegionBattle -> 171 StatusMessage: refused while no battle has formed. */
	@Override
	public void onItemI(StatusMessage reply) {
		view.getViewStack().remove(view.getViewStack().top());
		// Result 1 shows the server's message. Any other result shows the view's no-battle text
		// instead of the reply's message.
		view.getViewStack().push(new InfoDialogView(reply.getResult() == 1 ? reply.getMessage()
				: LegionBattleView.getNoBattleMsg(view)));
	}
}
