package unnamed;

/**
 * Redraws the screen at once when the server list leaves it, without waiting for the next frame.
 */
public class ServerRefresher {
	private static ServerRefresher instance;

	public static ServerRefresher getInstance() {
		if (instance == null) {
			instance = new ServerRefresher();
		}
		return instance;
	}

	public void refresh() {
		ViewManager manager = ViewHelper.getViewManager();
		if (manager != null) {
			manager.refresh();
		}
	}
}
