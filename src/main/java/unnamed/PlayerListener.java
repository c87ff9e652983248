package unnamed;

/**
 * Hands the score and level of a successful login state, and the gold of the capital's stats, to PlayerManager.
 */
class PlayerListener extends ResponseAdapter {
	final PlayerManager manager;

	PlayerListener(PlayerManager manager) {
		this.manager = manager;
	}

	@Override
	public void onLoad(SessionState response) {
		onResponse(response);
	}

	@Override
	public void onResponse(SessionState response) {
		if (response.getResult() == 1) {
			manager.getPlayerInfo().setScore(response.getScore());
			manager.getPlayerInfo().setLevel(response.getLevel());
			if (response.getScores() != null && response.getScores().length > 0) {
				setGold(response.getScores()[0]);
			}
		}
	}

	@Override
	public void onCityUpdate(ScoreData update) {
		if (update.getInfo() != null && update.getInfo().getId() == CityManager.getInstance().getCurrentCityId()) {
			setGold(update.getInfo());
		}
	}

	/** The player's gold is in the capital's stats record. */
	private void setGold(ScoreInfo capital) {
		if (capital.getStats() != null && capital.getStats().length > 0) {
			manager.getPlayerInfo().setGold(capital.getStats()[0].getGold());
		}
	}
}
