package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class EntryListItemCodec {
	/**
	 * Reads the int id, then the int count.
	 */
	public static final void read(EntryListItem item, DataInputStream in) throws IOException {
		item.setId(in.readInt());
		item.setCount(in.readInt());
	}
}
