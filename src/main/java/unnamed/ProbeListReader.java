/*
 * Decodes a ProbeListPacket, whose payload after the base part is one optional list of Schedule
 * entries, and passes it to visit on the hub's dispatcher. The list flag, a count checked by
 * readCount and the per-entry flags are read in that order, and missing entries become null slots.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProbeListReader implements PacketReader {
    final ClientHub hub;

    public ProbeListReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ProbeListPacket packet = new ProbeListPacket();
        BaseCodec.read(packet, dataInputStream);
        if (dataInputStream.readBoolean()) {
            int probeCount = readCount(dataInputStream);
            List<Schedule> probes = new ArrayList<>();
            for (int i = 0; i < probeCount; i++) {
                // A count of 2 with flags true, true yields two Schedule objects, each filled by
                // ScheduleReader in stream order.
                Schedule probe = null;
                if (dataInputStream.readBoolean()) {
                    probe = new Schedule();
                    ScheduleReader.read(probe, dataInputStream);
                }
                probes.add(probe);
            }
            packet.setProbes(probes.toArray(new Schedule[0]));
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
