/*
 * Handles two replies for MilitaryLookupView. Each handler first removes the view on top of the
 * stack. On result 1 it then stores the reply in the view and refreshes its lists; otherwise it
 * pushes a dialog.
 */
package unnamed;

import com.lorlevo.battle.view.MilitaryLookupView;
import com.lorlevo.view.InfoDialogView;

/**
 * MilitaryLookupView's replies: the garrison's battle and the legion battle's sides; with no battle
 * the view tells so.
 */
public class MilitaryLookupListener extends ResponseAdapter {
	final MilitaryLookupView view;

	public MilitaryLookupListener(MilitaryLookupView view) {
		this.view = view;
	}

	/** 243 requestGarrisonInfo -> 307 GarrisonBattle. */
	@Override
	public void visit(GarrisonBattle reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			MilitaryLookupView.setGarrisonInfo(view, reply);
			MilitaryLookupView.refreshLists(view);
		} else {
			// Any failure, whatever the server's message, shows the view's own no-legion text
			// instead of reply.getMessage().
			view.getViewStack().push(new InfoDialogView(MilitaryLookupView.getNoLegionMsg(view)));
		}
	}

	/** 242 requestLegionInfo -> 308 LegionBattle. */
	@Override
	public void visit(LegionBattle reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			MilitaryLookupView.setLegionInfo(view, reply);
			MilitaryLookupView.refreshLists(view);
		} else {
			view.getViewStack().push(new InfoDialogView(MilitaryLookupView.getNoLegionMsg(view)));
		}
	}
}
