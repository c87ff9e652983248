package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RecordItemCodec {
	/**
	 * Reads the optional name, then the int level.
	 */
	public static final void read(RecordItem item, DataInputStream in) throws IOException {
		if (in.readBoolean()) {
			item.setName(in.readUTF());
		}
		item.setLevel(in.readInt());
	}
}
