/*
 * Reads an optional task attachment, decoded by AttachmentCodec, and delivers the wrapping message
 * to the listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TaskAttachReader implements PacketReader {

    final ClientHub owner;

    public TaskAttachReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        TaskAttach attach = new TaskAttach();
        // This presence flag is the first byte. If it is false, nothing else belongs to this
        // message.
        if(data.readBoolean()) {
            TaskAttachment attachment = new TaskAttachment();
            AttachmentCodec.read(attachment, data);
            attach.setAttachment(attachment);
        }
        owner.listener.visit(attach);
    }
}
