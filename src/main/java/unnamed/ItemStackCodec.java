/*
 * Reads one big-endian int from the stream and stores it as the stack's id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemStackCodec {
    public static final void read(ItemStack itemStack, DataInputStream in) throws IOException {
        itemStack.setId(in.readInt());
    }
}
