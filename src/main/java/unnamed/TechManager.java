package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class TechManager {

	private static TechManager instance;

	private TechManager() {
	}

	public static TechManager getInstance() {
		if (instance == null) {
			instance = new TechManager();
		}
		return instance;
	}
}
