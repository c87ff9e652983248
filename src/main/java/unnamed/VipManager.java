package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class VipManager {

	private static VipManager instance;

	private VipManager() {
	}

	public static VipManager getInstance() {
		if (instance == null) {
			instance = new VipManager();
		}
		return instance;
	}
}
