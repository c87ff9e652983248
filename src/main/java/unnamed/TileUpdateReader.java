/*
 * Decodes a TileUpdatePacket whose payload after the base part is one optional list of TaskInfo
 * records, stored with setTiles, and passes it to visit on the hub's dispatcher. A presence flag,
 * a count checked by readCount and per-record flags come before the data, and absent records
 * become null.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TileUpdateReader implements PacketReader {
    final ClientHub hub;

    public TileUpdateReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        TileUpdatePacket packet = new TileUpdatePacket();
        BaseCodec.read(packet, dataInputStream);
        if (dataInputStream.readBoolean()) {
            int taskCount = readCount(dataInputStream);
            List<TaskInfo> tasks = new ArrayList<>();
            for (int i = 0; i < taskCount; i++) {
                // For taskCount 2 with flags false, false, the array is {null, null} and no
                // TaskInfo bytes are read.
                TaskInfo task = null;
                if (dataInputStream.readBoolean()) {
                    task = new TaskInfo();
                     TaskInfoReader.read(task,
                            dataInputStream);
                }
                tasks.add(task);
            }
            packet.setTiles(tasks.toArray(new TaskInfo[0]));
        }
        hub.dispatcher.visit(packet);
    }

    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
