/*
 * Fills a StatusMessage with BaseCodec and forwards it to the hub's dispatcher. If BaseCodec.read
 * throws IOException, nothing is forwarded.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefFReader implements PacketReader {
    final ClientHub hub;

    public ItemRefFReader(ClientHub hub) {
        this.hub = hub;
    }


    /**
     * Only the base fields are read before dispatching to onItemAK.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAK(message);
    }
}
