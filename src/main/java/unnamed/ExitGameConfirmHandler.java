/*
 * Supplies a confirm dialog with the exit prompt from a SettingView, and ends the game through
 * GameMIDlet.instance.exit() when the player confirms; the dialog argument is not used.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.setting.view.SettingView;
import com.lorlevo.view.ConfirmDialogView;

/** 退出游戏: on confirm the game ends. */
public class ExitGameConfirmHandler extends ConfirmCallback {
	final SettingView view;

	public ExitGameConfirmHandler(SettingView view) {
		this.view = view;
	}

	@Override
	public String getMessage() {
		return SettingView.getExitGamePrompt(view);
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		GameMIDlet.instance.exit();
	}
}
