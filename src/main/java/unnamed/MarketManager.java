package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class MarketManager {

	private static MarketManager instance;

	private MarketManager() {
	}

	public static MarketManager getInstance() {
		if (instance == null) {
			instance = new MarketManager();
		}
		return instance;
	}
}
