/*
 * Handles the login reply for the plugin login view. On success it removes two views from the top,
 * opens the server list with the reply's account and session data, clears the view cache, notifies
 * the platform and records the account. Any other result shows the server's message.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.login.view.LoginPluginView;
import com.lorlevo.login.view.ServerListView;
import com.lorlevo.view.InfoDialogView;

public class LoginPluginHandler extends ResponseHandler {
	final LoginPluginView loginPluginView;

	public LoginPluginHandler(LoginPluginView view) {
		this.loginPluginView = view;
	}

	@Override
	public void onLogin(ObjectData resp) {
		loginPluginView.getViewStack().remove(loginPluginView.getViewStack().top());
		if (resp.getResult() == 1) {
			loginPluginView.getViewStack().remove(loginPluginView.getViewStack().top());
			loginPluginView.getViewStack().push(
					new ServerListView(resp.getServerList(), resp.getRecentServer(), resp.getAccount(),
							resp.getUserId(), resp.getPassword(), resp.getSessionKey()));
			ViewCache.clear();
			GameMIDlet.getPlatform().onLogin();
			AccountStore.getInstance().setAccount(resp.getAccount(), resp.getUserId());
		} else {
			loginPluginView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}

}
