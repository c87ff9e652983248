package unnamed;

/**
 * Tells the screen that a treasure's stock changed: the view stack is asked for a repaint, so a
 * view showing treasure counts draws the new ones.
 */
public class TreasureNotifier {
	private static TreasureNotifier instance;

	public static TreasureNotifier getInstance() {
		if (instance == null) {
			instance = new TreasureNotifier();
		}
		return instance;
	}

	public void notifyChanged(String treasureName) {
		ViewManager views = ViewHelper.getViewManager();
		if (views != null) {
			views.refresh();
		}
	}
}
