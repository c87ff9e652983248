/*
 * Reads an optional label, then the offset as an 8-byte long rather than an int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OffsetReader {
    public static final void read(Offset offset, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            offset.setLabel(in.readUTF());
        }
        offset.setOffset(in.readLong());
    }
}
