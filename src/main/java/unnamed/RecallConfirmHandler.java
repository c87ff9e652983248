/*
 * Confirm callback for recalling one troop. getMessage fills the view's recall text with the
 * troop's target, and onConfirm pushes a loading view, then sends the recall by the troop's id.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.battle.view.MilitarySituationView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

/** 召回: on confirm the troop is called back (the reply comes to SituationListener). */
public class RecallConfirmHandler extends ConfirmCallback {
	final MilitarySituationView view;
	final Troop troop;

	public RecallConfirmHandler(MilitarySituationView view, Troop troop) {
		this.view = view;
		this.troop = troop;
	}

	@Override
	public String getMessage() {
		return StringUtil.replace(MilitarySituationView.getRecallConfirmMsg(view), "${target}", troop.getTarget());
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		view.getViewStack().push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().recallTroop(troop.getId());
	}
}
