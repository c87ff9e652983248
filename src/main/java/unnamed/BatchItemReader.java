/*
 * Fills a BatchItem by reading a single int id from the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BatchItemReader {
    public static final void read(BatchItem batchItem, DataInputStream in) throws IOException {
        batchItem.setId(in.readInt());
    }
}
