/*
 * Decodes a record update from the stream and passes it to the owner's listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RecordUpdateReader implements PacketReader {

    final ClientHub owner;

    public RecordUpdateReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        RecordUpdate update = new RecordUpdate();
        BaseCodec.read(update, data);
        // Name and label each sit behind a presence flag and are read in that order. The enabled
        // flag is always read last.
        if(data.readBoolean()) update.setName(data.readUTF());
        if(data.readBoolean()) update.setLabel(data.readUTF());
        update.setEnabled(data.readBoolean());
        owner.listener.visit(update);
    }
}
