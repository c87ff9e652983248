package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefHReader implements PacketReader {
    final ServiceHub hub;

    public ItemRefHReader(ServiceHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ItemRef itemRefPacket = new ItemRef();
        PacketCodec.read(itemRefPacket, dataInputStream);

        hub.dispatcher.onItemRefH(itemRefPacket);
    }
}
