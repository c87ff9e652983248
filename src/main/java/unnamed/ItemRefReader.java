/*
 * Decodes one packet into a StatusMessage using only BaseCodec and dispatches it to onItemAP on
 * the hub's dispatcher. An IOException from the read skips dispatch.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefReader implements PacketReader {
    final ClientHub hub;

    public ItemRefReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAP(message);
    }
}
