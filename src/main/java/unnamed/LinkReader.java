/*
 * Sets a Link's id from the next four stream bytes, read as a big-endian int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LinkReader {
    public static final void read(Link link, DataInputStream in) throws IOException {
        link.setId(in.readInt());
    }
}
