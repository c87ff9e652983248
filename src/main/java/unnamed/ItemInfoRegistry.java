package unnamed;

import java.util.Hashtable;

/**
 * Created once at start-up by GameMIDlet.onStart; the items of the login state (ComplexItem: key,
 * name), by key.
 */
public class ItemInfoRegistry {

	private static ItemInfoRegistry instance;
	Hashtable items = new Hashtable();
	private ResponseAdapter listener = new ItemInfoListener(this);

	private ItemInfoRegistry() {
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	public static ItemInfoRegistry getInstance() {
		if (instance == null) {
			instance = new ItemInfoRegistry();
		}
		return instance;
	}

	/** Null for a key the login state did not name. */
	public ComplexItem find(String key) {
		return (ComplexItem) items.get(key);
	}
}
