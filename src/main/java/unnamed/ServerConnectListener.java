package unnamed;

/**
 * The result of a login through the channel's login plugin: onSuccess gets the plugin's account
 * token, onFailed its message (null when it gave none).
 */
public interface ServerConnectListener {
	void onSuccess(String token);

	void onFailed(String message);
}
