/*
 * Fills a Team's id from the next four big-endian bytes of the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TeamReader {
    public static final void read(Team team, DataInputStream in) throws IOException {
        team.setId(in.readInt());
    }
}
