package unnamed;

/**
 * The player's sound choice: on until the sound setting or the channel turns it off. The game
 * turns it off while it is paused and puts the choice back when it resumes.
 */
public class SoundManager {
	private static SoundManager instance;

	private boolean enabled = true;

	public static SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
