package unnamed;

/** The heroes' settings (GameConfig): the highest level a hero reaches. */
public class HeroSettings {
	private final int maxLevel;

	public HeroSettings(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
