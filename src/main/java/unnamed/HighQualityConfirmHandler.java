/*
 * A confirm dialog callback for the settings view: its prompt text comes from SettingView, and
 * confirming switches the shared HighQualitySetting on.
 */
package unnamed;

import com.lorlevo.setting.view.SettingView;
import com.lorlevo.view.ConfirmDialogView;

/** 高清: on confirm high quality is switched on. */
public class HighQualityConfirmHandler extends ConfirmCallback {
	final SettingView view;

	public HighQualityConfirmHandler(SettingView view) {
		this.view = view;
	}

	@Override
	public String getMessage() {
		return SettingView.getHighQualityPrompt(view);
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		HighQualitySetting.getInstance().setEnabled(true);
	}
}
