/*
 * Builds a TimedPacket from an optional Progress and an id, then passes it to visit on the hub's
 * dispatcher. The stream starts directly with the progress flag; no BaseCodec read comes first.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TimedPacketReader implements PacketReader {
    final ClientHub hub;

    public TimedPacketReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        TimedPacket timedPacket = new TimedPacket();
        if (dataInputStream.readBoolean()) {
            Progress progress = new Progress();
            ProgressReader.read(progress,
                    dataInputStream);
            timedPacket.setProgress(progress);
        }

        timedPacket.setId(dataInputStream.readInt());
        hub.dispatcher.visit(timedPacket);
    }
}
