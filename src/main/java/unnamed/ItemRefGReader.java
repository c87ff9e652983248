/*
 * Decodes a StatusMessage through BaseCodec and passes it to the hub's dispatcher. An IOException
 * during the base read stops the call before dispatch.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefGReader implements PacketReader {
    final ClientHub hub;

    public ItemRefGReader(ClientHub hub) {
        this.hub = hub;
    }


    /**
     * Only the base fields are read before dispatching to onItemAL.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAL(message);
    }
}
