package unnamed;

/**
 * Created once at start-up by GameMIDlet.onStart; its heroes come with the mall issue (getHero).
 */
public class HeroManager {

	private static HeroManager instance;

	private HeroManager() {
	}

	public static HeroManager getInstance() {
		if (instance == null) {
			instance = new HeroManager();
		}
		return instance;
	}
}
