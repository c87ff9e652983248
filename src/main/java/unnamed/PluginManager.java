package unnamed;

/**
 * Login through the channel's login plugin: the SDK bridge that the platform hands over logs the
 * player in, and its token (the account name the login server gets) or failure goes to the
 * waiting listener.
 */
public class PluginManager {
	private static PluginManager instance;
	private SdkBridge bridge;

	public static PluginManager getInstance() {
		if (instance == null) {
			instance = new PluginManager();
		}
		return instance;
	}

	public void setBridge(SdkBridge bridge) {
		this.bridge = bridge;
	}

	public void requestLogin(final ServerConnectListener listener) {
		bridge.login(new SdkCallback() {
			@Override
			public void onSuccess(String token) {
				listener.onSuccess(token);
			}

			@Override
			public void onFailure(String message) {
				listener.onFailed(message);
			}
		});
	}
}
