/*
 * Sends both session state callbacks through one check and merges city updates into the stored
 * cities.
 */
package unnamed;

/**
 * Hands the cities of a successful login state, and a city's update, to CityManager.
 */
class CityListener extends ResponseAdapter {
	final CityManager manager;

	CityListener(CityManager manager) {
		this.manager = manager;
	}

	@Override
	public void onLoad(SessionState response) {
		onResponse(response);
	}

	@Override
	public void onResponse(SessionState response) {
		// Any other result, or a null score array, keeps the previous cities.
		if (response.getResult() == 1 && response.getScores() != null) {
			manager.cities = response.getScores();
		}
	}

	@Override
	public void onCityUpdate(ScoreData update) {
		// No info or an unknown id is ignored; a found city is changed in place.
		ScoreInfo city = update.getInfo() != null ? manager.getCity(update.getInfo().getId()) : null;
		if (city != null) {
			city.setHeroes(update.getInfo().getHeroes());
			city.setEntries(update.getInfo().getEntries());
			city.setStats(update.getInfo().getStats());
		}
	}
}
