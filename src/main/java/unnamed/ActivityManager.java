package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class ActivityManager {

	private static ActivityManager instance;

	private ActivityManager() {
	}

	public static ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}
}
