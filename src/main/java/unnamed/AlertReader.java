/*
 * Sets an Alert's id from the stream's next four-byte big-endian int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class AlertReader {
    public static final void read(Alert alert, DataInputStream in) throws IOException {
        alert.setId(in.readInt());
    }
}
