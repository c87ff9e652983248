/*
 * Builds a StatusMessage from the base codec part and forwards it to the hub's dispatcher. A
 * failed read throws IOException before anything is forwarded.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefJReader implements PacketReader {
    final ClientHub hub;

    public ItemRefJReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read before dispatching to onItemAO.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAO(message);
    }
}
