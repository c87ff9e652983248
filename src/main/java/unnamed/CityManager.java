package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class CityManager {

	private static CityManager instance;

	private CityManager() {
	}

	public static CityManager getInstance() {
		if (instance == null) {
			instance = new CityManager();
		}
		return instance;
	}
}
