/*
 * Decodes the charge check reply (id 262), which has only the four charge base fields, and hands
 * it to the hub's visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ChargeCheckReader implements PacketReader {
	final ClientHub hub;

	public ChargeCheckReader(ClientHub hub) {
		this.hub = hub;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		ChargeCheckResponse response = new ChargeCheckResponse();
		ChargeResponse.read(response, in);
		hub.listener.visit(response);
	}
}
