package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class ArmyManager {

	private static ArmyManager instance;

	private ArmyManager() {
	}

	public static ArmyManager getInstance() {
		if (instance == null) {
			instance = new ArmyManager();
		}
		return instance;
	}
}
