package unnamed;

/**
 * Hands the cities of a successful login state to CityManager.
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
		if (response.getResult() == 1 && response.getScores() != null) {
			manager.cities = response.getScores();
		}
	}
}
