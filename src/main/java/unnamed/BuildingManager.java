package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class BuildingManager {

	private static BuildingManager instance;

	private BuildingManager() {
	}

	public static BuildingManager getInstance() {
		if (instance == null) {
			instance = new BuildingManager();
		}
		return instance;
	}
}
