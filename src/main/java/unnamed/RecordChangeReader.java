/*
 * Decodes a record change (base fields, an optional name and a required enabled flag), then hands
 * it to the listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RecordChangeReader implements PacketReader {

    final ClientHub owner;

    public RecordChangeReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        RecordChange change = new RecordChange();
        BaseCodec.read(change, data);
        // Unlike the record update layout, no label is read here.
        if(data.readBoolean()) change.setName(data.readUTF());
        change.setEnabled(data.readBoolean());
        owner.listener.visit(change);
    }
}
