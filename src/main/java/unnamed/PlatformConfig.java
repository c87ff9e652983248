package unnamed;

import com.lorlevo.GameMIDlet;

/**
 * What the channel's platform offers in the settings menu, from the settings file. getInstance()
 * is null when no settings file was read.
 */
public class PlatformConfig {

	private static PlatformConfig instance;

	private SettingsManager settings;

	private PlatformConfig(SettingsManager settings) {
		this.settings = settings;
	}

	public static PlatformConfig getInstance() {
		SettingsManager settings = SettingsManager.getInstance();
		if (!settings.isLoaded()) {
			return null;
		}
		if (instance == null || instance.settings != settings) {
			instance = new PlatformConfig(settings);
		}
		return instance;
	}

	/**
	 * True when leaving from the settings menu needs no confirmation: exit() ends the game.
	 */
	public boolean handlesExit() {
		return settings.isOn("platform.exit");
	}

	public void exit() {
		GameMIDlet.instance.exit();
	}

	/**
	 * Picks the third-party order of the settings menu.
	 */
	public boolean isThirdParty() {
		return settings.isOn("platform.thirdParty");
	}

	public boolean hasSoundOption() {
		return settings.isOn("menu.sound");
	}

	public boolean hasSwitchAccount() {
		return settings.isOn("menu.switchAccount");
	}

	public boolean hasHelp() {
		return settings.isOn("help");
	}

	public boolean hasAbout() {
		return settings.isOn("about");
	}

	public boolean hasMoreGames() {
		return settings.isOn("moreGames");
	}

	/**
	 * The titles are null when the settings file gives none; the menu then uses its own names.
	 */
	public String getHelpTitle() {
		return settings.get("help.title");
	}

	public String getHelpText() {
		return settings.get("help.text");
	}

	public String getAboutTitle() {
		return settings.get("about.title");
	}

	public String getAboutText() {
		return settings.get("about.text");
	}

	public String getMoreGamesTitle() {
		return settings.get("moreGames.title");
	}

	public String getMoreGamesUrl() {
		return settings.get("moreGames.url");
	}

	public String getContactText() {
		return settings.get("contact.text");
	}
}
