/*
 * Builds a StatusMessage from the base codec part alone and routes it to the hub's dispatcher. A
 * failing read throws before the handler is reached.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefEReader implements PacketReader {
    final ClientHub hub;

    public ItemRefEReader(ClientHub hub) {
        this.hub = hub;
    }


    /**
     * Only the base fields are read before dispatching to onItemAJ.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAJ(message);
    }
}
