package unnamed;

import com.lorlevo.login.view.LoginPluginView;

public class LoginPluginServerListener implements ServerConnectListener {
	final LoginPluginView loginPluginView;

	public LoginPluginServerListener(LoginPluginView view) {
		this.loginPluginView = view;
	}

	@Override
	public void onFailed(String serverAddress) {
		// Neither callback connects itself. Each only stores a task, and a later callback replaces
		// any task still stored.
		loginPluginView.pendingAction = new RetryConnectTask(this);
	}

	@Override
	public void onSuccess(String serverAddress) {
		loginPluginView.pendingAction = new ServerConnectTask(this, serverAddress);
	}
}
