/*
 * Fills a SceneHeader's id from one big-endian int read from the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SceneHeaderCodec {
    public static final void read(SceneHeader sceneHeader, DataInputStream in) throws IOException {
        sceneHeader.setId(in.readInt());
    }
}
