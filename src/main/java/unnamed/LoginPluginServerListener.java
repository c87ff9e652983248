package unnamed;

import com.lorlevo.login.view.LoginPluginView;

public class LoginPluginServerListener implements ServerConnectListener {
	final LoginPluginView loginPluginView;

	public LoginPluginServerListener(LoginPluginView view) {
		this.loginPluginView = view;
	}

	@Override
	public void onFailed(String message) {
		// Each callback stores a task for the view, which runs it now: the SDK's dialog closed over
		// the game's activity without changing the view stack, so no onShown comes to run it.
		loginPluginView.pendingAction = new RetryConnectTask(this);
		loginPluginView.runPendingAction();
	}

	@Override
	public void onSuccess(String token) {
		loginPluginView.pendingAction = new ServerConnectTask(this, token);
		loginPluginView.runPendingAction();
	}
}
