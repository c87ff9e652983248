package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefGReader implements PacketReader {
    final ServiceHub hub;

    public ItemRefGReader(ServiceHub hub) {
        this.hub = hub;
    }


    /**
     * Only the base fields are read before dispatching to onItemRefG.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ItemRef itemRefPacket = new ItemRef();
        PacketCodec.read(itemRefPacket, dataInputStream);

        hub.dispatcher.onItemRefG(itemRefPacket);
    }
}
