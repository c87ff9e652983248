package unnamed;

/**
 * Holds a screen that waits for its data out of sight: start moves its tree one screen width to
 * the right, and stop, when the screen is shown on top, brings it back. One screen at a time; a
 * new start first brings back the one before.
 */
public class ViewTransition {
	private static ViewTransition instance;
	private UiComponent root;
	private int shift;

	public static ViewTransition getInstance() {
		if (instance == null) {
			instance = new ViewTransition();
		}
		return instance;
	}

	public void start(ComponentTree tree, int width) {
		stop();
		root = tree.getRoot();
		shift = width;
		root.setX(root.getX() + shift);
	}

	public void stop() {
		if (root != null) {
			root.setX(root.getX() - shift);
			root = null;
		}
	}
}
