/*
 * Fills a LinkItem from five flag-guarded strings and two ints, ending with two boolean values.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LinkItemReader {
	public static final void read(LinkItem linkItem, DataInputStream in) throws IOException {
		if (in.readBoolean()) {
			linkItem.setKey(in.readUTF());
		}
		linkItem.setRank(in.readInt());
		if (in.readBoolean()) {
			linkItem.setHint(in.readUTF());
		}
		if (in.readBoolean()) {
			linkItem.setCaption(in.readUTF());
		}
		linkItem.setKind(in.readInt());
		if (in.readBoolean()) {
			linkItem.setNote(in.readUTF());
		}
		if (in.readBoolean()) {
			linkItem.setTag(in.readUTF());
		}
		if (in.readBoolean()) {
			linkItem.setLabel(in.readUTF());
		}
		// enabled and hidden are values, not presence flags: each is one byte, and any nonzero
		// byte reads as true.
		linkItem.setEnabled(in.readBoolean());
		linkItem.setHidden(in.readBoolean());
	}
}
