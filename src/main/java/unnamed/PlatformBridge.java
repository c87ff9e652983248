package unnamed;

/**
 * The game's one bridge to its channel's platform: it knows the MIDlet and, once attached, the
 * game's screen. What the platform does through it is the channel SDK's part.
 */
public class PlatformBridge {
	private static PlatformBridge instance;

	private final BaseMIDlet midlet;
	private GameFramework framework;

	private PlatformBridge(BaseMIDlet midlet) {
		this.midlet = midlet;
	}

	public static PlatformBridge getInstance(BaseMIDlet midlet) {
		if (instance == null || instance.midlet != midlet) {
			instance = new PlatformBridge(midlet);
		}
		return instance;
	}

	/**
	 * The game's screen is up: the portal SDK, on the game's activity, becomes the plugin login's
	 * bridge, so that LoginPluginView's 登陆 opens the portal's login page.
	 */
	public void attach(GameFramework framework) {
		this.framework = framework;
		PluginManager.getInstance().setBridge(new PaymentBridge(midlet.getActivity()));
	}

	// The game account has logged in; the channel SDK, where one is attached, hears of it here.
	public void onLogin() {
	}
}
