/*
 * Turns one packet into a StatusMessage through BaseCodec and routes it to the hub's dispatcher.
 * If the base read throws IOException, no handler is called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefBReader implements PacketReader {
    final ClientHub hub;

    public ItemRefBReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read before dispatching to onItemAG.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAG(message);
    }
}
