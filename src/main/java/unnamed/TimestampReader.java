/*
 * Reads optional tag and source strings, then an 8-byte time, and Bundle reads each element of its
 * timestamp array through this.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TimestampReader {
    public static final void read(Timestamp timestamp, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            timestamp.setTag(in.readUTF());
        }
        if (in.readBoolean()) {
            timestamp.setSource(in.readUTF());
        }
        timestamp.setTime(in.readLong());
    }
}
