package unnamed;

import com.lorlevo.battle.view.MilitarySituationView;
import com.lorlevo.view.InfoDialogView;

/**
 * MilitarySituationView's reply: a recalled troop; the troops are then asked for again.
 */
public class SituationListener extends ResponseAdapter {
	final MilitarySituationView view;

	public SituationListener(MilitarySituationView view) {
		this.view = view;
	}

	/** 306 recallTroop -> 178 StatusMessage. */
	@Override
	public void onItemP(StatusMessage reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			ArmyManager.getInstance().open(view.getViewStack(), view, 1);
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}
}
