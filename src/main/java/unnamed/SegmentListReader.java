/*
 * Decodes a SegmentListPacket, whose payload after the base part is one optional list of ListItem
 * entries, and passes it to visit on the hub's dispatcher. The list has a presence flag and a
 * count checked by readCount, and each entry has a flag of its own, so missing entries become
 * null.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SegmentListReader implements PacketReader {
    final ClientHub hub;

    public SegmentListReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        SegmentListPacket packet = new SegmentListPacket();
        BaseCodec.read(packet, dataInputStream);
        if (dataInputStream.readBoolean()) {
            int entryCount = readCount(dataInputStream);
            List<ListItem> entries = new ArrayList<>();
            for (int i = 0; i < entryCount; i++) {
                // A count of 2 with flags true, false yields {entry, null} in setSegments.
                ListItem entry = null;
                if (dataInputStream.readBoolean()) {
                    entry = new ListItem();
                    ListItemCodec.read(entry,
                            dataInputStream);
                }
                entries.add(entry);
            }
            packet.setSegments(entries.toArray(new ListItem[0]));
        }
        hub.dispatcher.visit(packet);
    }

    /**
     * A negative count throws IOException before the loop.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
