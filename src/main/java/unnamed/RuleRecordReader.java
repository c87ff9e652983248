/*
 * Fills a RuleRecord's id from one big-endian int read from the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RuleRecordReader {
    public static final void read(RuleRecord ruleRecord, DataInputStream in) throws IOException {
        ruleRecord.setId(in.readInt());
    }
}
