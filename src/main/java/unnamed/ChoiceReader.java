/*
 * Fills a Choice's id from the stream's next big-endian four-byte int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ChoiceReader {
    public static final void read(Choice choice, DataInputStream in) throws IOException {
        choice.setId(in.readInt());
    }
}
