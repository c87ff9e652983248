/*
 * Fills an Option's id from one big-endian four-byte int read from the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionReader {
    public static final void read(Option option, DataInputStream in) throws IOException {
        option.setId(in.readInt());
    }
}
