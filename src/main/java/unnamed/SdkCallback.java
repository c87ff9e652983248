package unnamed;

/**
 * The answer of the portal SDK to a login or a payment: onSuccess with its result (the login's
 * "UserID,SID", null for a payment), onFailure with its message or null.
 */
public interface SdkCallback {
	void onSuccess(String result);

	void onFailure(String message);
}
