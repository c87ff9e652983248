/*
 * Reads an IntPacket, first its base fields and then one int value, and hands it to the client's
 * dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntPacketReader implements PacketReader {

	final ClientHub client;

	public IntPacketReader(ClientHub client) {
		this.client = client;
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		IntPacket packet = new IntPacket();
		BaseCodec.read(packet, dis);
		// The int comes after the base fields, so reading it earlier would misalign every field
		// after it.
		packet.setValue(dis.readInt());
		client.dispatcher.visit(packet);
	}
}
