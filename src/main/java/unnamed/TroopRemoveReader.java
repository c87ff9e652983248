/*
 * Decodes a packet that carries only the base fields into a StatusMessage and passes it to
 * owner.listener.onItemLowerAa.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TroopRemoveReader implements PacketReader {

    final ClientHub owner;

    public TroopRemoveReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, data);
        owner.listener.onItemLowerAa(message);
    }
}
