package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ComplexItemCodec {
	/**
	 * Reads the optional key and name, then the count.
	 */
	public static final void read(ComplexItem item, DataInputStream in) throws IOException {
		if (in.readBoolean()) {
			item.setKey(in.readUTF());
		}
		if (in.readBoolean()) {
			item.setName(in.readUTF());
		}
		item.setCount(in.readInt());
	}
}
