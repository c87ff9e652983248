package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class UnreadCountReader implements PacketReader {
    final ClientHub hub;

    public UnreadCountReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * No base fields are read here: the whole body is one four-byte big-endian count.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        UnreadCountPacket packet = new UnreadCountPacket();
        packet.setCount(dataInputStream.readInt());
        hub.dispatcher.visit(packet);
    }
}
