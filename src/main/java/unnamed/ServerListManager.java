package unnamed;

/**
 * Knows the server list screen while it is up: ServerListView binds its tree and screen width when
 * it is laid out and unbinds them when it is released.
 */
public class ServerListManager {
	private static ServerListManager instance;
	private ComponentTree tree;
	private int width;

	public static ServerListManager getInstance() {
		if (instance == null) {
			instance = new ServerListManager();
		}
		return instance;
	}

	public void bind(ComponentTree tree, int width) {
		this.tree = tree;
		this.width = width;
	}

	public void unbind() {
		tree = null;
		width = 0;
	}
}
