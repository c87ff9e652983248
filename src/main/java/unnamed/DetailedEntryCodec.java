/*
 * Fills a DetailedEntry by reading one big-endian int as its id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class DetailedEntryCodec {
    public static final void read(DetailedEntry detailedEntry, DataInputStream in) throws IOException {
        detailedEntry.setId(in.readInt());
    }
}
