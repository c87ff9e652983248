package unnamed;

/**
 * The portal SDK as the game uses it: set-up, login and payment, each answered through an
 * SdkCallback.
 */
public abstract class SdkBridge {
	public abstract void initialize(SdkCallback callback);

	public abstract void login(SdkCallback callback);

	public abstract void pay(String orderNo, String productId, String productName, int amount,
			int quantity, String description, String notifyUrl, String extra, String resultUrl,
			SdkCallback callback);
}
