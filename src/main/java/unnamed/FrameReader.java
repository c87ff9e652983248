/*
 * Fills a Frame with an int order, an optional label, an optional Profile read by ProfileReader,
 * an int duration, then optional note and caption. A Profile's whole encoding, arrays included,
 * sits between label and duration.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class FrameReader {
    public static final void read(Frame frame, DataInputStream in) throws IOException {
        frame.setOrder(in.readInt());
        if (in.readBoolean()) {
            frame.setLabel(in.readUTF());
        }
        if (in.readBoolean()) {
            Profile profile = new Profile();
            ProfileReader.read(profile, in);
            frame.setProfile(profile);
        }
        frame.setDuration(in.readInt());
        if (in.readBoolean()) {
            frame.setNote(in.readUTF());
        }
        if (in.readBoolean()) {
            frame.setCaption(in.readUTF());
        }
    }
}
