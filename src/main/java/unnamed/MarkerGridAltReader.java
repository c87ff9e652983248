package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MarkerGridAltReader implements PacketReader {
    final ClientHub hub;

    public MarkerGridAltReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        MarkerGridPacket friendListPacket = new MarkerGridPacket();
        BaseCodec.read(friendListPacket, dataInputStream);
        // Origin X then Y, four bytes each, always read before the marker list.
        friendListPacket.setOriginX(dataInputStream.readInt());
        friendListPacket.setOriginY(dataInputStream.readInt());

        // Markers follow only when this flag is set. Each element carries its own flag, and absent
        // ones stay null.
        if (dataInputStream.readBoolean()) {
            int subItemCount = readCount(dataInputStream);
            List<ComplexSubItem> subItems = new ArrayList<>();
            for (int i = 0; i < subItemCount; i++) {
                ComplexSubItem subItem = null;
                if (dataInputStream.readBoolean()) {
                    subItem = new ComplexSubItem();
                    ComplexSubItemCodec.read(subItem,
                            dataInputStream);
                }
                subItems.add(subItem);
            }
            friendListPacket.setMarkers(subItems.toArray(new ComplexSubItem[0]));
        }

        hub.dispatcher.visit(friendListPacket);
    }

    /**
     * A negative count throws IOException, so nothing reaches onMarkerGridAlt.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
