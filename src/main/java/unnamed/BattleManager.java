package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class BattleManager {

	private static BattleManager instance;

	private BattleManager() {
	}

	public static BattleManager getInstance() {
		if (instance == null) {
			instance = new BattleManager();
		}
		return instance;
	}
}
