/*
 * Sets a Comment's id from the next four-byte big-endian int of a stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class CommentReader {
    public static final void read(Comment comment, DataInputStream in) throws IOException {
        comment.setId(in.readInt());
    }
}
