/*
 * Fills a TaskListEntry's id from the next four big-endian bytes; a short stream throws
 * EOFException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TaskListEntryCodec {
    public static final void read(TaskListEntry taskListEntry, DataInputStream in) throws IOException {
        taskListEntry.setId(in.readInt());
    }
}
