package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * Lazy singleton over the current city's heroes for the training ground: a hero in training has
 * state 2; captured (5) and garrisoned (1) heroes don't train. A row's label names the hero and its
 * kind (ui-hero.properties 兵种.<kind>).
 */
public class HeroTrainManager {
	private static HeroTrainManager instance;

	private PropertyFile ui;

	private HeroTrainManager() {
		try {
			ui = PropertyFile.load(GameMIDlet.getCnPath() + "ui-hero.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static HeroTrainManager getInstance() {
		if (instance == null) {
			instance = new HeroTrainManager();
		}
		return instance;
	}

	public String getTrainStatusText(int heroId, int kind) {
		return HeroManager.getInstance().getHero(String.valueOf(heroId)).getData().getName() + " · "
				+ ui.get("兵种." + kind);
	}

	public boolean isTraining(ItemInfo hero) {
		return hero.getState() == 2;
	}

	/** The first hero of the current city that can train, or null. */
	public ItemInfo getDefaultHero() {
		ScoreInfo city = CityManager.getInstance().getCity(CityManager.getInstance().getCurrentCityId());
		for (int i = 0; city != null && city.getHeroes() != null && i < city.getHeroes().length; i++) {
			if (city.getHeroes()[i].getState() != 5 && city.getHeroes()[i].getState() != 1) {
				return city.getHeroes()[i];
			}
		}
		return null;
	}
}
