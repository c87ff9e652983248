/*
 * Decodes the charge info reply (id 260) with the base fields, then optional charge info, and
 * passes it to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ChargeInfoReader implements PacketReader {
	final ClientHub hub;

	public ChargeInfoReader(ClientHub hub) {
		this.hub = hub;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		ChargeInfoResponse response = new ChargeInfoResponse();
		BaseCodec.read(response, in);
		// A false flag leaves the info null, so ChargeController.getChannels returns null.
		if (in.readBoolean()) {
			response.setInfo(ChargeInfo.read(in));
		}
		hub.listener.visit(response);
	}
}
