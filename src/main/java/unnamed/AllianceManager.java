package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class AllianceManager {

	private static AllianceManager instance;

	private AllianceManager() {
	}

	public static AllianceManager getInstance() {
		if (instance == null) {
			instance = new AllianceManager();
		}
		return instance;
	}
}
