/*
 * Handles login and quick-register replies for the plain login view. Both first remove the top
 * view and show the server message when the result is not 1.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.login.view.LoginView;
import com.lorlevo.login.view.QuickRegisterSuccessView;
import com.lorlevo.login.view.ServerListView;
import com.lorlevo.view.InfoDialogView;

public class LoginViewHandler extends ResponseHandler {
	final LoginView loginView;

	public LoginViewHandler(LoginView view) {
		this.loginView = view;
	}

	@Override
	public void onLogin(ObjectData resp) {
		loginView.getViewStack().remove(loginView.getViewStack().top());
		if (resp.getResult() == 1) {
			// Success clears the whole view stack, so the server list becomes the only view.
			loginView.getViewStack().clear();
			loginView.getViewStack().push(
					new ServerListView(resp.getServerList(), resp.getRecentServer(), resp.getAccount(),
							resp.getUserId(), resp.getPassword(), resp.getSessionKey()));
			ViewCache.clear();
			GameMIDlet.getPlatform().onLogin();
		} else {
			loginView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}

	@Override
	public void onQuickRegister(ObjectData resp) {
		loginView.getViewStack().remove(loginView.getViewStack().top());
		if (resp.getResult() == 1) {
			loginView.getViewStack().push(new QuickRegisterSuccessView(resp.getAccount(), resp.getPassword()));
			// The new account and password go into LoginView's static fields and into the view's
			// password, with remember-password turned on, so the login form is already filled
			// after registering.
			LoginView.account = resp.getAccount();
			LoginView.password = resp.getPassword();
			LoginView.updatePasswordOf(loginView, LoginView.password);
			LoginView.rememberPassword = true;
			ViewCache.clear();
		} else {
			loginView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}
}
