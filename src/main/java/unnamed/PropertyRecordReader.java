/*
 * Sets a PropertyRecord's id from one big-endian int, with no presence flag before it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PropertyRecordReader {
    public static final void read(PropertyRecord propertyRecord, DataInputStream in) throws IOException {
        propertyRecord.setId(in.readInt());
    }
}
