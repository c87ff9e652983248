package unnamed;

/**
 * Which part of the game the screen is in: 0 while the login screens show, 1 once the player has
 * entered the game.
 */
public class ScreenState {
	private static ScreenState instance;
	private int state;

	public static ScreenState getInstance() {
		if (instance == null) {
			instance = new ScreenState();
		}
		return instance;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
