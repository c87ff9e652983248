/*
 * Reads the base part of a MarkerRefPacket and at most one ComplexSubItem, which is present only
 * when the leading boolean is true. It then dispatches the packet to visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MarkerRefReader implements PacketReader {
    final ClientHub hub;

    public MarkerRefReader(ClientHub hub) {
        this.hub = hub;
    }


    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        MarkerRefPacket packet = new MarkerRefPacket();
        BaseCodec.read(packet, dataInputStream);

        // When false, setMarker is never called.
        if (dataInputStream.readBoolean()) {
            ComplexSubItem marker = new ComplexSubItem();
            ComplexSubItemCodec.read(marker,
                    dataInputStream);
            packet.setMarker(marker);
        }

        hub.dispatcher.visit(packet);
    }
}
