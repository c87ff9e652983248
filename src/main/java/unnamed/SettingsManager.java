package unnamed;

import java.io.IOException;

/**
 * The game's settings, read from /script/settings.properties: the operator logo, the quit screen,
 * plugin login, account limits and a fixed game server. ChannelConfig and PlatformConfig read the
 * same file. README's "Settings" section lists the keys.
 */
public class SettingsManager {

	private static SettingsManager instance;

	private PropertyFile settings;

	private SettingsManager(PropertyFile settings) {
		this.settings = settings;
	}

	public static SettingsManager getInstance() {
		if (instance == null) {
			load("/script/settings.properties");
		}
		return instance;
	}

	/**
	 * Reads the settings from the resource at path in place of the current ones. Without that
	 * resource every switch is off and ChannelConfig and PlatformConfig are null.
	 */
	public static void load(String path) {
		PropertyFile file = null;
		try {
			file = PropertyFile.load(path, "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		instance = new SettingsManager(file);
	}

	boolean isLoaded() {
		return settings != null;
	}

	String get(String key) {
		return settings != null ? settings.get(key) : null;
	}

	boolean isOn(String key) {
		return "on".equals(get(key)) || "true".equals(get(key));
	}

	private int getInt(String key) {
		return Integer.parseInt(get(key));
	}

	public boolean isLogoMoveEnabled() {
		return isOn("logo.operator");
	}

	public String getQuitMessage() {
		return get("quit.message");
	}

	public String getQuitPayload() {
		return get("quit.payload");
	}

	public boolean isPluginLogin() {
		return isOn("login.plugin");
	}

	/**
	 * A fixed server is a "host:port" that every login connects to instead of the server chosen
	 * from the list.
	 */
	public boolean hasFixedServer() {
		return get("server.fixed") != null && get("server.fixed").length() > 0;
	}

	public String getFixedServerAddress() {
		return get("server.fixed");
	}

	/** The portal's base address: the SDK demo's and the SDK's pages (login.jsp, ...) are under it. */
	public String getPortalUrl() {
		return get("portal.url");
	}

	/** The address that a payment's ResultUrl names to the portal. */
	public String getPortalResultUrl() {
		return get("portal.resultUrl");
	}

	public boolean isAccountLimitEnabled() {
		return isOn("account.limit");
	}

	public int getAccountMinLength() {
		return getInt("account.min");
	}

	public int getAccountMaxLength() {
		return getInt("account.max");
	}

	public int getPasswordMinLength() {
		return getInt("password.min");
	}

	public int getPasswordMaxLength() {
		return getInt("password.max");
	}
}
