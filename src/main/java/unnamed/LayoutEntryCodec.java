/*
 * Sets a LayoutEntry's id from the next four stream bytes, read as one big-endian int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LayoutEntryCodec {
    public static final void read(LayoutEntry layoutEntry, DataInputStream in) throws IOException {
        layoutEntry.setId(in.readInt());
    }
}
