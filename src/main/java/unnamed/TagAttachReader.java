/*
 * Decodes a message that holds only an optional tag reference and passes it to the listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TagAttachReader implements PacketReader {

    final ClientHub owner;

    public TagAttachReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        TagAttach attach = new TagAttach();
        // No base fields precede this flag. If it is false, the message goes to the listener
        // without a tag.
        if(data.readBoolean()) {
            TagRef ref = new TagRef();
            TagRefCodec.read(ref, data);
            attach.setTag(ref);
        }
        owner.listener.visit(attach);
    }
}
