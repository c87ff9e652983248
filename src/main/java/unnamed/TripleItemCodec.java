/*
 * Reads one big-endian int from the stream into a TripleItem's id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TripleItemCodec {
    public static final void read(TripleItem tripleItem, DataInputStream in) throws IOException {
        tripleItem.setId(in.readInt());
    }
}
