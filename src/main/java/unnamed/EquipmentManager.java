package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class EquipmentManager {

	private static EquipmentManager instance;

	private EquipmentManager() {
	}

	public static EquipmentManager getInstance() {
		if (instance == null) {
			instance = new EquipmentManager();
		}
		return instance;
	}
}
