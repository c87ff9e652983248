package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefFReader implements PacketReader {
    final ServiceHub hub;

    public ItemRefFReader(ServiceHub hub) {
        this.hub = hub;
    }


    /**
     * Only the base fields are read before dispatching to onItemRefF.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ItemRef itemRefPacket = new ItemRef();
        PacketCodec.read(itemRefPacket, dataInputStream);

        hub.dispatcher.onItemRefF(itemRefPacket);
    }
}
