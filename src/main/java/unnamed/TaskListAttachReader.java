/*
 * Decodes a message carrying an optional task list entry and hands it to the owner's listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TaskListAttachReader implements PacketReader {

    final ClientHub owner;

    public TaskListAttachReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        TaskListAttach attach = new TaskListAttach();
        // The message has no base fields, so the stream starts with this flag. TaskListEntryCodec
        // reads the entry only when the flag is true.
        if(data.readBoolean()) {
            TaskListEntry entry = new TaskListEntry();
            TaskListEntryCodec.read(entry, data);
            attach.setEntry(entry);
        }
        owner.listener.visit(attach);
    }
}
