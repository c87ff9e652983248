package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefCReader implements PacketReader {
    final ServiceHub hub;

    public ItemRefCReader(ServiceHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read before dispatching to onItemRefC.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ItemRef itemRefPacket = new ItemRef();
        PacketCodec.read(itemRefPacket, dataInputStream);

        hub.dispatcher.onItemRefC(itemRefPacket);
    }
}
