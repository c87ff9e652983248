package unnamed;

/**
 * The account of this session: the user name from the game server's login reply, and the account
 * and user id that plugin login returned.
 */
public class AccountStore {

	private static AccountStore instance;

	private String userName;
	private String account;
	private String userId;

	public static AccountStore getInstance() {
		if (instance == null) {
			instance = new AccountStore();
		}
		return instance;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAccount() {
		return account;
	}

	public String getUserId() {
		return userId;
	}

	public void setAccount(String account, String userId) {
		this.account = account;
		this.userId = userId;
	}
}
