package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class QuestManager {

	private static QuestManager instance;

	private QuestManager() {
	}

	public static QuestManager getInstance() {
		if (instance == null) {
			instance = new QuestManager();
		}
		return instance;
	}
}
