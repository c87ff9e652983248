/*
 * Reads an optional name and an int value, and Profile and Schedule read each element of their
 * field arrays through this.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class FieldItemReader {
    public static final void read(FieldItem fieldItem, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            fieldItem.setName(in.readUTF());
        }
        fieldItem.setValue(in.readInt());
    }

}
