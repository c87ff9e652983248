/*
 * Reads an int id, then a name guarded by a presence flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TagReader {
	public static final void read(Tag tag, DataInputStream in) throws IOException {
		tag.setId(in.readInt());
		if (in.readBoolean()) {
			tag.setName(in.readUTF());
		}
	}
}
