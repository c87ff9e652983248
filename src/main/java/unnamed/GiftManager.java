package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class GiftManager {

	private static GiftManager instance;

	private GiftManager() {
	}

	public static GiftManager getInstance() {
		if (instance == null) {
			instance = new GiftManager();
		}
		return instance;
	}
}
