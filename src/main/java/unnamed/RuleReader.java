/*
 * Fills a Rule's id from one big-endian int read from the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RuleReader {
    public static final void read(Rule rule, DataInputStream in) throws IOException {
        rule.setId(in.readInt());
    }
}
