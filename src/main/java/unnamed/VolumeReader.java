package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VolumeReader implements PacketReader {
    final ClientHub hub;

    public VolumeReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        VolumePacket synchronizeRequestPacket = new VolumePacket();
        BaseCodec.read(synchronizeRequestPacket, dataInputStream);

        // The fixed part is id (4 bytes), timestamp (8 bytes), then width, height and depth (4
        // bytes each): 24 bytes in all.
        synchronizeRequestPacket.setId(dataInputStream.readInt());
        synchronizeRequestPacket.setTimestamp(dataInputStream.readLong());
        synchronizeRequestPacket.setWidth(dataInputStream.readInt());
        synchronizeRequestPacket.setHeight(dataInputStream.readInt());
        synchronizeRequestPacket.setDepth(dataInputStream.readInt());
        // The layer list follows only when this flag is set. Null elements stay in place so
        // indexes match the sender's.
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
        hub.dispatcher.visitB(synchronizeRequestPacket);
    }

    /**
     * A negative count is rejected with IOException. Zero gives an empty array.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
