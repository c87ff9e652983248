/*
 * Reads a TaskAttachment's single wire field, its id, as one int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class AttachmentCodec {
    public static final void read(TaskAttachment taskAttachment, DataInputStream in) throws IOException {
        taskAttachment.setId(in.readInt());
    }
}
