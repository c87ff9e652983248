/*
 * Fills a Block with an optional name, an int index and an optional array of ComplexItem values
 * decoded by ComplexItemCodec, keeping null for elements whose flag is false.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BlockReader {
	public static final void read(Block block, DataInputStream in) throws IOException {
		if (in.readBoolean()) {
			block.setName(in.readUTF());
		}
		block.setIndex(in.readInt());
		if (in.readBoolean()) {
			int len = in.readInt();
			// A negative count aborts with IOException before any element is read.
			if (len < 0) {
				throw new IOException("Negative array length: " + len);
			}
			List<ComplexItem> list = new ArrayList<ComplexItem>();
			for (int i = 0; i < len; i++) {
				ComplexItem element = null;
				if (in.readBoolean()) {
					element = new ComplexItem();
					ComplexItemCodec.read(element, in);
				}
				list.add(element);
			}
			block.setItems(list.toArray(new ComplexItem[list.size()]));
		}
	}

}
