package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class ShopManager {

	private static ShopManager instance;

	private ShopManager() {
	}

	public static ShopManager getInstance() {
		if (instance == null) {
			instance = new ShopManager();
		}
		return instance;
	}
}
