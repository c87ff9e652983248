/*
 * Fills a MethodRecord's id from the next four bytes, read as a big-endian int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MethodRecordReader {
    public static final void read(MethodRecord methodRecord, DataInputStream in) throws IOException {
        methodRecord.setId(in.readInt());
    }
}
