package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

/**
 * One recharge of ChargeChooseView: who pays (the player info), the server's charge info, and the
 * channel and price ordered. Its handlers answer the charge replies; payListener hears the SDK's
 * payments.
 */
public class ChargeController {
	ViewManager viewManager;
	int chargeContext;
	ChargeInfo chargeInfo;
	ChargeChannel channel;
	ChargeItem chargeItem;
	String session;
	int serverId;
	int playerId;
	String userName;
	String roleName;
	SdkCallback payListener;
	private final ChargeInfoHandler infoHandler;
	private final ChargeResponseHandler responseHandler;

	public ChargeController(ViewManager viewManager, int chargeContext) {
		this.viewManager = viewManager;
		this.chargeContext = chargeContext;
		this.payListener = new ChargePayListener(this, viewManager);
		this.infoHandler = new ChargeInfoHandler(this);
		this.responseHandler = new ChargeResponseHandler(this);
	}

	/** Listens for the charge replies and asks for the player and the charge info. */
	public void start() {
		ListenerBroadcaster.getInstance().addListener(infoHandler);
		ListenerBroadcaster.getInstance().addListener(responseHandler);
		GameMIDlet.getPlayerData().getSender().requestPlayerInfo();
		GameMIDlet.getPlayerData().getSender().requestChargeInfo();
	}

	public void stop() {
		ListenerBroadcaster.getInstance().removeListener(infoHandler);
		ListenerBroadcaster.getInstance().removeListener(responseHandler);
	}

	/** The channels, once the charge info has come; null before. */
	public ChargeChannel[] getChannels() {
		return chargeInfo != null ? chargeInfo.getChannels() : null;
	}

	/** Orders the price of the channel; the loading view stays until the answers take it away. */
	public void order(ChargeChannel channel, ChargeItem item) {
		this.channel = channel;
		this.chargeItem = item;
		this.session = chargeInfo.getSession();
		this.serverId = chargeInfo.getServerId();
		viewManager.push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().requestChargeOrder(channel.getId(), item.getRmb());
	}
}
