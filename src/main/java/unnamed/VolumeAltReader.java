package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VolumeAltReader implements PacketReader {
    final ClientHub hub;

    public VolumeAltReader(ClientHub hub) {
        this.hub = hub;
    }


    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        VolumePacket synchronizeRequestPacket = new VolumePacket();
        BaseCodec.read(synchronizeRequestPacket, dataInputStream);

        // Fixed part: id (4), timestamp (8), width, height, depth (4 each), 24 bytes before the
        // list flag.
        synchronizeRequestPacket.setId(dataInputStream.readInt());
        synchronizeRequestPacket.setTimestamp(dataInputStream.readLong());
        synchronizeRequestPacket.setWidth(dataInputStream.readInt());
        synchronizeRequestPacket.setHeight(dataInputStream.readInt());
        synchronizeRequestPacket.setDepth(dataInputStream.readInt());
        // The layer list is read only when the flag is set. An absent layer is kept as a null
        // entry.
        if (dataInputStream.readBoolean()) {
            int layerCount = readCount(dataInputStream);
            List<MailItem> orders = new ArrayList<>();
            for (int i = 0; i < layerCount; i++) {
                MailItem layer = null;
                if (dataInputStream.readBoolean()) {
                    layer = new MailItem();
                    MailItemReader.read(layer, dataInputStream);
                }
                orders.add(layer);
            }
            synchronizeRequestPacket.setLayers(orders.toArray(new MailItem[0]));
        }
        hub.dispatcher.visit(synchronizeRequestPacket);
    }

    /**
     * A negative count throws IOException, so nothing is dispatched. Zero gives an empty array.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
