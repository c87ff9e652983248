/*
 * Decodes the answer to submitCharge (id 265), which has only the four charge base fields, and
 * delivers it to the hub's visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ChargeSubmitReader implements PacketReader {
	final ClientHub hub;

	public ChargeSubmitReader(ClientHub hub) {
		this.hub = hub;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		ChargeSubmitResponse response = new ChargeSubmitResponse();
		ChargeResponse.read(response, in);
		hub.listener.visit(response);
	}
}
