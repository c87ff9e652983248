/*
 * Decodes a MarkerGridPacket from a DataInputStream and passes it to visit on the hub's
 * dispatcher. The base codec part comes first, then two ints for the origin, then an optional list
 * of ComplexSubItem markers whose slots may be null. Dispatch happens only after the whole list is
 * read.
 */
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
        MarkerGridPacket packet = new MarkerGridPacket();
        BaseCodec.read(packet, dataInputStream);
        // X is read before Y. Both are plain 4-byte ints with no presence flag.
        packet.setOriginX(dataInputStream.readInt());
        packet.setOriginY(dataInputStream.readInt());

        if (dataInputStream.readBoolean()) {
            int markerCount = readCount(dataInputStream);
            List<ComplexSubItem> markers = new ArrayList<>();
            for (int i = 0; i < markerCount; i++) {
                // A false slot flag adds null, so a count of 2 with flags true, false gives
                // {marker, null}.
                ComplexSubItem marker = null;
                if (dataInputStream.readBoolean()) {
                    marker = new ComplexSubItem();
                    ComplexSubItemCodec.read(marker,
                            dataInputStream);
                }
                markers.add(marker);
            }
            packet.setMarkers(markers.toArray(new ComplexSubItem[0]));
        }

        hub.dispatcher.visit(packet);
    }

    /**
     * A negative count throws IOException, so nothing reaches visit.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
