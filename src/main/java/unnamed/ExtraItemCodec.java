/*
 * Reads an ExtraItem from a stream: one int, stored as its id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ExtraItemCodec {
    public static final void read(ExtraItem extraItem, DataInputStream in) throws IOException {
        extraItem.setId(in.readInt());
    }
}
