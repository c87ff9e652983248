/*
 * Fills a Label with an int id, an optional title, an int color, optional text and note, and an
 * int priority. Each present string costs one flag byte, readUTF's two-byte length and its encoded
 * bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LabelReader {
    public static final void read(Label label, DataInputStream in) throws IOException {
        label.setId(in.readInt());
        if (in.readBoolean()) {
            label.setTitle(in.readUTF());
        }
        label.setColor(in.readInt());
        if (in.readBoolean()) {
            label.setText(in.readUTF());
        }
        if (in.readBoolean()) {
            label.setNote(in.readUTF());
        }
        label.setPriority(in.readInt());
    }
}
