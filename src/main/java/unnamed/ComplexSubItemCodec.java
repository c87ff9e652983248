/*
 * Fills a ComplexSubItem by reading one big-endian int as its id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ComplexSubItemCodec {
    public static final void read(ComplexSubItem complexSubItem, DataInputStream in) throws IOException {
        complexSubItem.setId(in.readInt());
    }
}
