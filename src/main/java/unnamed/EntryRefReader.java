/*
 * Reads the base codec part of an EntryRefPacket, then an optional Session guarded by one boolean,
 * and dispatches the packet to visitB on the hub's dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class EntryRefReader implements PacketReader {
    final ClientHub hub;

    public EntryRefReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        EntryRefPacket entryRefPacket = new EntryRefPacket();
        BaseCodec.read(entryRefPacket, dataInputStream);

        // When false, no Session bytes follow and setEntry is not called.
        if (dataInputStream.readBoolean()) {
            Session e = new Session();
            SessionReader.read(e, dataInputStream);
            entryRefPacket.setEntry(e);
        }
        hub.dispatcher.visitB(entryRefPacket);
    }
}
