package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRefDReader implements PacketReader {
    final ClientHub hub;

    public ItemRefDReader(ClientHub hub) {
        this.hub = hub;
    }


    /**
     * Carries only the base fields. They are read, then the packet goes to onItemAI.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);

        hub.dispatcher.onItemAI(message);
    }
}
