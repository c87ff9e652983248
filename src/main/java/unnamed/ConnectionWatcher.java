package unnamed;

import com.lorlevo.login.view.LoginServerView;
import com.lorlevo.login.view.ServerListView;
import com.lorlevo.view.LoadingView;

/**
 * Watches the game connection for the view stack it is made with (GameMIDlet.onStart, once the
 * framework exists): it owns the ConnectionState and its ErrorDialogHandler. A connection lost after
 * the server list (role creation, nation choice, the game) asks whether to reconnect; the server list
 * shows its own errors, and on the login screens the game has been left. The reconnect's connection
 * sends the version again, and the version reply or a failed connection ends the reconnect.
 */
public class ConnectionWatcher extends ResponseAdapter implements ConnectionListener {
	private final ConnectionState state = new ConnectionState();
	private final ViewManager views;
	private final ConnectionErrorListener errorListener;

	public ConnectionWatcher(ViewManager views) {
		this.views = views;
		state.confirmMessage = "与服务器的连接已断开，是否重新连接？";
		errorListener = new ErrorDialogHandler(state, views);
		ListenerBroadcaster.getInstance().addListener(this);
	}

	@Override
	public void onConnectError() {
		if (views.findView(ServerListView.class) == null && views.findView(LoginServerView.class) == null) {
			errorListener.showError();
		}
	}

	@Override
	public void onConnectFailed() {
		state.infoMessage = "服务器连接失败";
		errorListener.showPendingInfo();
	}

	@Override
	public void onConnected() {
		errorListener.resendVersion();
	}

	@Override
	public void onVersionCheck(NoticeInfo notice) {
		if (!state.reconnecting) {
			return;
		}
		if (notice.getResult() != 1 || notice.isForceUpdate()) {
			state.infoMessage = notice.getResult() != 1 ? notice.getMessage() : "请更新版本到" + notice.getVersion();
			errorListener.showPendingInfo();
		} else {
			if (views.top() instanceof LoadingView) {
				views.remove(views.top());
			}
			state.reconnecting = false;
		}
	}
}
