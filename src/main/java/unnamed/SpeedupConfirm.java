/*
 * Supplies a confirm dialog's text. On confirmation it covers the arena view's stack with a
 * loading screen and then sends the gold amount to the server.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.arena.view.ArenaMainView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

/** The arena's speed-up question; confirmed, it pays the gold (the server refuses too little). */
public class SpeedupConfirm extends ConfirmCallback {
	private final ArenaMainView view;
	private final String text;
	private final int gold;

	public SpeedupConfirm(ArenaMainView view, String text, int gold) {
		this.view = view;
		this.text = text;
		this.gold = gold;
	}

	@Override
	public String getMessage() {
		return text;
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		// The loading view goes up before the request is sent, and the dialog itself is not
		// removed here.
		view.getViewStack().push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().arenaSpeedUp(gold);
	}
}
