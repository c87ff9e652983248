/*
 * Reads a StatusMessage with BaseCodec and sends it to the hub's dispatcher. When the base read
 * throws IOException, the handler is never reached.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefIReader implements PacketReader {
    final ClientHub hub;

    public ItemRefIReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read before dispatching to onItemAN.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAN(message);
    }
}
