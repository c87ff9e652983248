/*
 * Decodes a StatusMessage made only of base fields and passes it to the owner's listener through
 * onItemT.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class GiftExchangeReader implements PacketReader {

    final ClientHub owner;

    public GiftExchangeReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, data);
        owner.listener.onItemT(message);
    }
}
