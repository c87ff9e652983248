/*
 * Fills a PagedItem's id from the next four-byte int of the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PagedItemCodec {
    public static final void read(PagedItem pagedItem, DataInputStream in) throws IOException {
        pagedItem.setId(in.readInt());
    }
}
