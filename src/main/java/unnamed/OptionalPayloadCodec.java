/*
 * Reads exactly four bytes as a big-endian int into the payload's id; a stream that ends early
 * throws EOFException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionalPayloadCodec {
    public static final void read(OptionalPayload optionalPayload, DataInputStream in) throws IOException {
        optionalPayload.setId(in.readInt());
    }
}
