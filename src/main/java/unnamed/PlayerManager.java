package unnamed;

/**
 * Holds the player's own state (PlayerInfo); MallManager sets the copper from each mall reply.
 */
public class PlayerManager {

	private static PlayerManager instance;

	private PlayerInfo playerInfo = new PlayerInfo();

	private PlayerManager() {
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
