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

	// The SDK answers from its dialog; the listener hears it on the game thread (UiTaskQueue).
	public void requestLogin(final ServerConnectListener listener) {
		bridge.login(new SdkCallback() {
			@Override
			public void onSuccess(final String token) {
				UiTaskQueue.getInstance().post(new Runnable() {
					public void run() {
						listener.onSuccess(token);
					}
				});
			}

			@Override
			public void onFailure(final String message) {
				UiTaskQueue.getInstance().post(new Runnable() {
					public void run() {
						listener.onFailed(message);
					}
				});
			}
		});
	}
}
