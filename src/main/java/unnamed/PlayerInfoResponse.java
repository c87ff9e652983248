/*
 * Plain holder that PlayerInfoReader fills in wire order; each field keeps its default of 0 or
 * null until its setter runs.
 */
package unnamed;

/** Who is charging: the player's id, account (user name) and role name. */
public class PlayerInfoResponse {
	/**
	 * Read first from the stream, before the message string that the reader skips.
	 */
	private int resultCode;
	private int playerId;
	private String userName;
	private String roleName;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public int getPlayerId() {
		return playerId;
	}

	public void setPlayerId(int playerId) {
		this.playerId = playerId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
