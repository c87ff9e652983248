/*
 * Decodes a sprite entry: one big-endian int is read into its id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SpriteCodec {
    public static final void decode(SpriteData spriteData, DataInputStream in) throws IOException {
        spriteData.setId(in.readInt());
    }
}
