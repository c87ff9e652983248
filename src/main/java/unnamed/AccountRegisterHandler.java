package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.login.view.AccountRegisterView;
import com.lorlevo.login.view.LoginView;
import com.lorlevo.login.view.ServerListView;
import com.lorlevo.view.InfoDialogView;

/**
 * The registration reply (195, a login reply): the new account is kept for the login screen and
 * goes on to the server list, as a login does.
 */
public class AccountRegisterHandler extends ResponseHandler {
	final AccountRegisterView registerView;

	public AccountRegisterHandler(AccountRegisterView view) {
		this.registerView = view;
	}

	@Override
	public void onRegisterReply(ObjectData resp) {
		registerView.getViewStack().remove(registerView.getViewStack().top());
		if (resp.getResult() == 1) {
			LoginView.account = registerView.getAccount();
			LoginView.password = registerView.getPassword();
			registerView.getViewStack().clear();
			registerView.getViewStack().push(
					new ServerListView(resp.getServerList(), resp.getRecentServer(), resp.getAccount(),
							resp.getUserId(), resp.getPassword(), resp.getSessionKey()));
			ViewCache.clear();
			GameMIDlet.getPlatform().onLogin();
		} else {
			registerView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}
}
