package unnamed;

/**
 * The player's high quality choice (高清 in the settings menu), off at start; the settings switch
 * menu.highQuality says whether the channel offers it.
 */
public class HighQualitySetting {
	private static HighQualitySetting instance;

	private boolean enabled;

	public static HighQualitySetting getInstance() {
		if (instance == null) {
			instance = new HighQualitySetting();
		}
		return instance;
	}

	public boolean isSupported() {
		return SettingsManager.getInstance().isOn("menu.highQuality");
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
