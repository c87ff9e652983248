/*
 * Decodes a player-info packet into a PlayerInfoResponse in wire order: result code, a message
 * string that is skipped, the int player id, then user name and role name, and hands it to the
 * hub's listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PlayerInfoReader implements PacketReader {
	final ClientHub hub;

	public PlayerInfoReader(ClientHub hub) {
		this.hub = hub;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		PlayerInfoResponse response = new PlayerInfoResponse();
		response.setResultCode(in.readInt());
		ChargeResponse.readString(in); // the error message, which no one shows
		response.setPlayerId(in.readInt());
		response.setUserName(ChargeResponse.readString(in));
		response.setRoleName(ChargeResponse.readString(in));
		hub.listener.visit(response);
	}
}
