/*
 * Chooses the login screen from settings: the plugin login view when plugin login is on, otherwise
 * the plain login view.
 */
package unnamed;

import com.lorlevo.login.view.LoginPluginView;
import com.lorlevo.login.view.LoginView;

public class LoginViewFactory {
	
	public static BaseView create() {
		SettingsManager settings = SettingsManager.getInstance();
		if (settings.isPluginLogin()) {
			return new LoginPluginView();
		} else {
			return new LoginView();
		}
	}
}
