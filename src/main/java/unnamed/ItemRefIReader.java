package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefIReader implements PacketReader {
    final ServiceHub hub;

    public ItemRefIReader(ServiceHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read before dispatching to onItemRefI.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ItemRef itemRefPacket = new ItemRef();
        PacketCodec.read(itemRefPacket, dataInputStream);

        hub.dispatcher.onItemRefI(itemRefPacket);
    }
}
