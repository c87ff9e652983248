package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A way to pay (a channel): its id, name, type (which payment ChargeResponseHandler starts), the
 * operator's pay code if it has one, and its prices.
 */
public class ChargeChannel {
	private String id;
	private String name;
	private int type;
	private String payCode;
	private ChargeItem[] items;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public String getPayCode() {
		return payCode;
	}

	public ChargeItem[] getItems() {
		return items;
	}

	// opt id, opt name, int type, opt payCode, ChargeItem[] items.
	static ChargeChannel read(DataInputStream in) throws IOException {
		ChargeChannel channel = new ChargeChannel();
		channel.id = ChargeResponse.readString(in);
		channel.name = ChargeResponse.readString(in);
		channel.type = in.readInt();
		channel.payCode = ChargeResponse.readString(in);
		if (in.readBoolean()) {
			int count = in.readInt();
			if (count < 0) {
				throw new IOException("Invalid item count: " + count);
			}
			channel.items = new ChargeItem[count];
			for (int i = 0; i < count; i++) {
				if (in.readBoolean()) {
					channel.items[i] = ChargeItem.read(in);
				}
			}
		}
		return channel;
	}
}
