package unnamed;

/**
 * The portal user id that the SDK keeps after its login (AuthWebViewClient sets it from the login's
 * UserID) and hands the portal with a payment (PayTask's UserId). It is the SDK's counterpart of
 * DemoUserSession, where the SDK demo keeps the id of its own login (DemoActivity's 登录, read by its
 * 支付): same role, kept apart because the demo and the game log in to the portal separately.
 */
public class UserSession {
	private static UserSession instance;
	private String userId;

	public static UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;
	}

	/** Forgets the user: the next login sets a new id. */
	public static void reset() {
		instance = null;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
