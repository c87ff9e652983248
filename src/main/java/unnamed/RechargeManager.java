package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class RechargeManager {

	private static RechargeManager instance;

	private RechargeManager() {
	}

	public static RechargeManager getInstance() {
		if (instance == null) {
			instance = new RechargeManager();
		}
		return instance;
	}
}
