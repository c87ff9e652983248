/*
 * Fills a DetailedItem by reading one big-endian int as its id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class DetailedItemCodec {
    public static final void read(DetailedItem detailedItem, DataInputStream in) throws IOException {
        detailedItem.setId(in.readInt());
    }
}
