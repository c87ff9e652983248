/*
 * Fills a Badge from the stream by reading one int id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BadgeReader {
    public static final void read(Badge badge, DataInputStream in) throws IOException {
        badge.setId(in.readInt());
    }
}
