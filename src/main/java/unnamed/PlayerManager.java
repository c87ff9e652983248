package unnamed;

/**
 * Holds the player's own state (PlayerInfo): score and level from each successful login state, the copper
 * from each mall reply (MallManager).
 */
public class PlayerManager {

	private static PlayerManager instance;

	private PlayerInfo playerInfo = new PlayerInfo();
	private ResponseAdapter listener = new PlayerListener(this);

	private PlayerManager() {
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	public static PlayerManager getInstance() {
		if (instance == null) {
			instance = new PlayerManager();
		}
		return instance;
	}

	public PlayerInfo getPlayerInfo() {
		return playerInfo;
	}
}
