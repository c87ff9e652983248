package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** One price of a charge channel: the game gold it buys for its rmb, as the server lists it. */
public class ChargeItem {
	private int gold;
	private int rmb;
	private String description;
	private boolean hot;
	private String productCode;

	public int getGold() {
		return gold;
	}

	public int getRmb() {
		return rmb;
	}

	public String getDescription() {
		return description;
	}

	public boolean isHot() {
		return hot;
	}

	public String getProductCode() {
		return productCode;
	}

	// int gold, int rmb, opt description, boolean hot, opt productCode.
	static ChargeItem read(DataInputStream in) throws IOException {
		ChargeItem item = new ChargeItem();
		item.gold = in.readInt();
		item.rmb = in.readInt();
		item.description = ChargeResponse.readString(in);
		item.hot = in.readBoolean();
		item.productCode = ChargeResponse.readString(in);
		return item;
	}
}
