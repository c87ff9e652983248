package unnamed;

/**
 * Hands the score and level of a successful login state to PlayerManager.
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
		}
	}
}
