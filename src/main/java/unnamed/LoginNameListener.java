/*
 * Stores every change to the name input in LoginView's static account field, not in the held view.
 */
package unnamed;

import com.lorlevo.login.view.LoginView;

public class LoginNameListener implements TextInputListener {
	final LoginView loginView;
	
	public LoginNameListener(LoginView view) {
		this.loginView = view;
	}
	
	@Override
	public void onTextChanged(String name) {
		LoginView.account = name;
	}
}
