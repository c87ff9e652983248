/*
 * Decodes a titled entry (optional title, required int index, optional subtitle, in that order),
 * then passes it to the listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TitledEntryReader implements PacketReader {

    final ClientHub owner;

    public TitledEntryReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        TitledEntry entry = new TitledEntry();
        // There are no base fields, so the title's presence flag is the first byte read.
        if(data.readBoolean()) entry.setTitle(data.readUTF());
        entry.setIndex(data.readInt());
        if(data.readBoolean()) entry.setSubtitle(data.readUTF());
        owner.listener.visit(entry);
    }
}
