/*
 * Fills a TaskItem's id from the next four big-endian bytes of the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TaskItemCodec {
    public static final void read(TaskItem taskItem, DataInputStream in) throws IOException {
        taskItem.setId(in.readInt());
    }
}
