package unnamed;

/**
 * Holds the one view stack for code that is not a view (handlers, SDK callbacks).
 */
public class ViewHelper {
	private static ViewManager viewManager;

	public static void setViewManager(ViewManager manager) {
		viewManager = manager;
	}

	public static ViewManager getViewManager() {
		return viewManager;
	}
}
