/*
 * Decodes a message made of an int key and an optional label, then hands it to the listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntKeyReader implements PacketReader {

    final ClientHub owner;

    public IntKeyReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        IntKeyMessage request = new IntKeyMessage();
        // There is no BaseCodec step here, so the key is the first four bytes.
        request.setKey(data.readInt());
        if(data.readBoolean()) request.setLabel(data.readUTF());
        owner.listener.visit(request);
    }
}
