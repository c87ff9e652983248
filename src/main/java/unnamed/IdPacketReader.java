package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IdPacketReader implements PacketReader {
    final ClientHub hub;

    public IdPacketReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * No base fields are read here: the whole body is one four-byte big-endian id.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        IdPacket packet = new IdPacket();
        packet.setId(dataInputStream.readInt());
        hub.dispatcher.visit(packet);
    }
}
