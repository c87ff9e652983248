package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefAltReader implements PacketReader {
    final ServiceHub hub;

    public ItemRefAltReader(ServiceHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read. Dispatch goes to onItemRefAlt straight after.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ItemRef itemRefPacket = new ItemRef();
        PacketCodec.read(itemRefPacket, dataInputStream);

        hub.dispatcher.onItemRefAlt(itemRefPacket);
    }
}
