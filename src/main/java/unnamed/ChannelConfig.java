package unnamed;

/**
 * The channel's switches for sound and the back key, from the settings file. getInstance() is null
 * when no settings file was read; the game then shows the sound setting and leaves the back key to
 * the host.
 */
public class ChannelConfig {

	private static ChannelConfig instance;

	private SettingsManager settings;

	private ChannelConfig(SettingsManager settings) {
		this.settings = settings;
	}

	public static ChannelConfig getInstance() {
		SettingsManager settings = SettingsManager.getInstance();
		if (!settings.isLoaded()) {
			return null;
		}
		if (instance == null || instance.settings != settings) {
			instance = new ChannelConfig(settings);
		}
		return instance;
	}

	/**
	 * False turns the music off and skips the sound setting screen.
	 */
	public boolean isSoundEnabled() {
		return settings.isOn("sound");
	}

	public boolean isSoundSettingEnabled() {
		return settings.isOn("sound.setting");
	}

	public boolean isQuitConfirmEnabled() {
		return settings.isOn("quit.confirm");
	}
}
