package unnamed;

/** The game's edition: the primary one unless the settings switch edition.five picks the fifth (五版). */
public class Edition {
	public static boolean isPrimary() {
		return !SettingsManager.getInstance().isOn("edition.five");
	}
}
