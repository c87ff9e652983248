/*
 * Reads four bytes as a big-endian int into an existing Area's id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class AreaReader {
    public static final void read(Area area, DataInputStream in) throws IOException {
        area.setId(in.readInt());
    }
}
