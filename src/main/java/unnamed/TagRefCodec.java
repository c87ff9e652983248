/*
 * Fills a TagRef's id from the next four big-endian bytes of the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TagRefCodec {
    public static final void read(TagRef tagRef, DataInputStream in) throws IOException {
        tagRef.setId(in.readInt());
    }
}
