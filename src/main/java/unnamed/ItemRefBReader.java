package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefBReader implements PacketReader {
    final ServiceHub hub;

    public ItemRefBReader(ServiceHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read before dispatching to onItemRefB.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ItemRef itemRefPacket = new ItemRef();
        PacketCodec.read(itemRefPacket, dataInputStream);

        hub.dispatcher.onItemRefB(itemRefPacket);
    }
}
