/*
 * Turns one packet into a StatusMessage through BaseCodec and hands it to the hub's dispatcher. An
 * IOException from the base read means the handler never runs.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefCReader implements PacketReader {
    final ClientHub hub;

    public ItemRefCReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read before dispatching to onItemAH.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAH(message);
    }
}
