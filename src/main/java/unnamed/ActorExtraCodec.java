/*
 * Fills an existing ActorExtra's id from the stream's next big-endian int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ActorExtraCodec {
    public static final void read(ActorExtra actorExtra, DataInputStream in) throws IOException {
        actorExtra.setId(in.readInt());
    }
}
