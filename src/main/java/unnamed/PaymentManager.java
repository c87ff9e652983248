package unnamed;

/**
 * The payments that the charge handlers start, handed to the channel's SDK (SdkBridge.pay: for the
 * portal SDK, PaymentBridge, the portal's pay page); the SDK's answer goes to the callback.
 * getInstance() is null until the platform attaches an SDK.
 */
public class PaymentManager {
	private static PaymentManager instance;

	private final SdkBridge bridge;

	private PaymentManager(SdkBridge bridge) {
		this.bridge = bridge;
	}

	public static PaymentManager getInstance() {
		return instance;
	}

	static void attach(SdkBridge bridge) {
		instance = new PaymentManager(bridge);
	}

	/**
	 * The order for rmb of the channel: payer is the account, or the SMS kind ("sms", "normal");
	 * extra names the role and server, or the item's product code.
	 */
	public void pay(String orderId, String session, String description, int gold, int rmb, String payer,
			ChargeInfo chargeInfo, String extra, String channelId, SdkCallback callback) {
		bridge.pay(orderId, channelId, description, rmb, gold, payer, null, extra,
				SettingsManager.getInstance().getPortalResultUrl(), callback);
	}

	// The portal SDK has the one pay page for cards and wallets too.
	public void payByCard(String orderId, String session, String description, int gold, int rmb, String payer,
			ChargeInfo chargeInfo, String extra, String channelId, SdkCallback callback) {
		pay(orderId, session, description, gold, rmb, payer, chargeInfo, extra, channelId, callback);
	}

	public void payByWallet(String orderId, String session, String description, int gold, int rmb, String payer,
			ChargeInfo chargeInfo, String extra, String channelId, SdkCallback callback) {
		pay(orderId, session, description, gold, rmb, payer, chargeInfo, extra, channelId, callback);
	}

	/** The order paid with the operator's pay code of the channel. */
	public void payByCode(String orderId, String payCode, String userName, String rmb, SdkCallback callback) {
		bridge.pay(orderId, payCode, null, Integer.parseInt(rmb), 1, userName, null, null,
				SettingsManager.getInstance().getPortalResultUrl(), callback);
	}
}
