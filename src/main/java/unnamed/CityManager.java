package unnamed;

import java.util.Vector;

/**
 * Created once at start-up by GameMIDlet.onStart; keeps the player's cities (ScoreInfo, with their
 * heroes) from the login state, and each city's heroes, troops and stats from its updates (ScoreData).
 */
public class CityManager {

	private static CityManager instance;
	ScoreInfo[] cities;
	private ResponseAdapter listener = new CityListener(this);

	private CityManager() {
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	public static CityManager getInstance() {
		if (instance == null) {
			instance = new CityManager();
		}
		return instance;
	}

	/**
	 * The current city is the first one (the capital); 0 before the login state.
	 */
	public int getCurrentCityId() {
		return cities != null && cities.length > 0 ? cities[0].getId() : 0;
	}

	public ScoreInfo[] getCities() {
		return cities;
	}

	public ScoreInfo getCity(int id) {
		for (int i = 0; cities != null && i < cities.length; i++) {
			if (cities[i].getId() == id) {
				return cities[i];
			}
		}
		return null;
	}

	/**
	 * The heroes in the order they are offered: highest level first, equal levels in the given order.
	 */
	public Vector sortHeroes(Vector heroes) {
		Vector sorted = new Vector();
		for (int i = 0; i < heroes.size(); i++) {
			ItemInfo hero = (ItemInfo) heroes.elementAt(i);
			int at = 0;
			while (at < sorted.size() && ((ItemInfo) sorted.elementAt(at)).getLevel() >= hero.getLevel()) {
				at++;
			}
			sorted.insertElementAt(hero, at);
		}
		return sorted;
	}
}
