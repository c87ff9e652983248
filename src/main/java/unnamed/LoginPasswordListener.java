/*
 * Passes every change to the password input to LoginView.updatePasswordOf for the held login view.
 */
package unnamed;

import com.lorlevo.login.view.LoginView;

public class LoginPasswordListener implements TextInputListener {
	final LoginView loginView;
	
	public LoginPasswordListener(LoginView view) {
		this.loginView = view;
	}

	@Override
	public void onTextChanged(String password) {
		LoginView.updatePasswordOf(loginView, password);
	}
}
