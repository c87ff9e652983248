/*
 * Reads one four-byte big-endian int from the stream into the item's id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IndexedItemCodec {
    public static final void read(IndexedItem indexedItem, DataInputStream in) throws IOException {
        indexedItem.setId(in.readInt());
    }
}
