/*
 * Reads a FlaggedItem from a stream: one int, stored as its id, with no presence flag before it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class FlaggedItemCodec {
    public static final void read(FlaggedItem flaggedItem, DataInputStream in) throws IOException {
        flaggedItem.setId(in.readInt());
    }
}
