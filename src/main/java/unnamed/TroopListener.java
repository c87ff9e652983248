package unnamed;

/**
 * Hands the troop settings of a successful login state to TroopConfig.
 */
class TroopListener extends ResponseAdapter {
	final TroopConfig config;

	TroopListener(TroopConfig config) {
		this.config = config;
	}

	@Override
	public void onLoad(SessionState response) {
		onResponse(response);
	}

	@Override
	public void onResponse(SessionState response) {
		if (response.getResult() == 1 && response.getSessionConfigs() != null) {
			config.settings = response.getSessionConfigs();
		}
	}
}
