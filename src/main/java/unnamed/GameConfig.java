/*
 * Reads the hero settings the first time getInstance runs, and afterwards returns that same
 * object.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * Lazy singleton with the game's fixed settings: the heroes' (最高等级 in properties_hero.properties).
 */
public class GameConfig {
	private static GameConfig instance;

	private HeroSettings heroSettings;

	private GameConfig() {
		try {
			PropertyFile properties = PropertyFile.load(GameMIDlet.getPropertiesPath() + "properties_hero.properties", "utf-8");
			// Integer.parseInt throws NumberFormatException if 最高等级 is missing or not a number.
			// The IOException catch does not handle that exception.
			heroSettings = new HeroSettings(Integer.parseInt(properties.get("最高等级")));
		} catch (IOException e) {
			// If loading fails, heroSettings stays null, so getHeroSettings returns null.
			e.printStackTrace();
		}
	}

	public static GameConfig getInstance() {
		if (instance == null) {
			instance = new GameConfig();
		}
		return instance;
	}

	public HeroSettings getHeroSettings() {
		return heroSettings;
	}
}
