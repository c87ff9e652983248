/*
 * Decodes a long-keyed message with an optional label and passes it to the listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LongKeyReader implements PacketReader {

    final ClientHub owner;

    public LongKeyReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        LongKeyMessage request = new LongKeyMessage();
        // The key occupies the first eight bytes, with no base fields before it.
        request.setKey(data.readLong());
        if(data.readBoolean()) request.setLabel(data.readUTF());
        owner.listener.visit(request);
    }
}
