package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefAltReader implements PacketReader {
    final ClientHub hub;

    public ItemRefAltReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * Only the base fields are read. Dispatch goes to onItemAF straight after.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAF(message);
    }
}
