/*
 * Handles the version check during server login: with neither a forced nor an optional update it
 * logs in directly; otherwise it replaces the top view with a confirm dialog about the new
 * version.
 */
package unnamed;

import com.lorlevo.login.view.LoginServerView;
import com.lorlevo.view.ConfirmDialogView;

public class LoginServerHandler extends ResponseHandler {
	final LoginServerView loginServerView;

	public LoginServerHandler(LoginServerView view) {
		this.loginServerView = view;
	}

	@Override
	public void onVersionCheck(NoticeInfo resp) {
		if (!resp.isForceUpdate() && !resp.hasUpdate()) {
			loginServerView.login();
		} else {
			loginServerView.getViewStack().remove(loginServerView.getViewStack().top());
			String message = loginServerView.buildUpdateMessage(resp.getVersion(), resp.isForceUpdate());
			// The dialog callback gets this handler so that a cancel can reach the login view.
			loginServerView.getViewStack().push(new ConfirmDialogView(new LoginConfirmHandler(this, message, resp)));
		}
	}
}
