package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; no other code calls it yet.
 */
public class SignInManager {

	private static SignInManager instance;

	private SignInManager() {
	}

	public static SignInManager getInstance() {
		if (instance == null) {
			instance = new SignInManager();
		}
		return instance;
	}
}
