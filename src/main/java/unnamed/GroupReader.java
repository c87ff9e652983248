/*
 * Fills a Group with an int id, an optional name and an optional array of Frame values, each
 * decoded by FrameReader. That reader in turn pulls a Profile and its arrays from the same stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupReader {
    public static final void read(Group group, DataInputStream in) throws IOException {
        group.setId(in.readInt());
        if (in.readBoolean()) {
            group.setName(in.readUTF());
        }
        if (in.readBoolean()) {
            int len = in.readInt();
            // A negative count raises IOException. Each element still has its own flag, so a null
            // Frame keeps its position in the array.
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<Frame> list = new ArrayList<Frame>();
            for (int i = 0; i < len; i++) {
                Frame element = null;
                if (in.readBoolean()) {
                    element = new Frame();
                    FrameReader.read(element, in);
                }
                list.add(element);
            }
            group.setFrames(list.toArray(new Frame[list.size()]));
        }
    }
}
