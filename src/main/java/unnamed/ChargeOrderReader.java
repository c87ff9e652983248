/*
 * Decodes the order reply (id 263), which has the charge base fields followed by the order id, and
 * passes it to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ChargeOrderReader implements PacketReader {
	final ClientHub hub;

	public ChargeOrderReader(ClientHub hub) {
		this.hub = hub;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		ChargeOrderResponse response = new ChargeOrderResponse();
		ChargeResponse.read(response, in);
		// The order id must be read after the base fields; a false presence flag leaves it null.
		response.setOrderId(ChargeResponse.readString(in));
		hub.listener.visit(response);
	}
}
