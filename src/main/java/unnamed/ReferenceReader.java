/*
 * Reads the base part of a ReferencePacket, then an optional Bundle behind a single boolean flag,
 * and dispatches the packet to visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ReferenceReader implements PacketReader {
    final ClientHub hub;

    public ReferenceReader(ClientHub hub) {
        this.hub = hub;
    }


    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ReferencePacket packet = new ReferencePacket();
        BaseCodec.read(packet, dataInputStream);
        // A false flag leaves setReference uncalled and reads no Bundle bytes.
        if (dataInputStream.readBoolean()) {
            Bundle bundle = new Bundle();
            BundleReader.read(bundle, dataInputStream);
            packet.setReference(bundle);
        }
        hub.dispatcher.visit(packet);
    }
}
