/*
 * Sets a WrapperItem's id from the next four-byte big-endian int of the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class WrapperItemCodec {
    public static final void read(WrapperItem wrapperItem, DataInputStream in) throws IOException {
        wrapperItem.setId(in.readInt());
    }
}
