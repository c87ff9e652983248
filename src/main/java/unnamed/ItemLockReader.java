/*
 * Decodes a status message made solely of the BaseCodec fields and passes it to the listener's
 * onItemAB method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemLockReader implements PacketReader {

    final ClientHub owner;

    public ItemLockReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, data);
        owner.listener.onItemAB(message);
    }
}
