package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.setting.view.SettingView;
import com.lorlevo.view.ConfirmDialogView;

/** 切换账号: on confirm the game server connection ends and the login screen comes back. */
public class SwitchAccountConfirmHandler extends ConfirmCallback {
	final SettingView view;

	public SwitchAccountConfirmHandler(SettingView view) {
		this.view = view;
	}

	@Override
	public String getMessage() {
		return SettingView.getSwitchAccountPrompt(view);
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		GameMIDlet.getPlayerData().close();
		ViewManager stack = view.getViewStack();
		stack.clear();
		stack.push(LoginViewFactory.create());
	}
}
