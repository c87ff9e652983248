/*
 * Fills a DetailedOption by reading one big-endian int as its id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class DetailedOptionCodec {
    public static final void read(DetailedOption detailedOption, DataInputStream in) throws IOException {
        detailedOption.setId(in.readInt());
    }
}
