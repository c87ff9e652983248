package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefEReader implements PacketReader {
    final ServiceHub hub;

    public ItemRefEReader(ServiceHub hub) {
        this.hub = hub;
    }


    /**
     * Only the base fields are read before dispatching to onItemRefE.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ItemRef itemRefPacket = new ItemRef();
        PacketCodec.read(itemRefPacket, dataInputStream);

        hub.dispatcher.onItemRefE(itemRefPacket);
    }
}
