/*
 * Decodes the reply for a channel paid on a web page (id 264), which has the charge base fields,
 * then an optional page address.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ChargeUrlReader implements PacketReader {
	final ClientHub hub;

	public ChargeUrlReader(ClientHub hub) {
		this.hub = hub;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		ChargeUrlResponse response = new ChargeUrlResponse();
		ChargeResponse.read(response, in);
		response.setUrl(ChargeResponse.readString(in));
		hub.listener.visit(response);
	}
}
