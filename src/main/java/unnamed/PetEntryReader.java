/*
 * Fills a PetEntry with an int level, an optional ComplexSubItem decoded by ComplexSubItemCodec
 * and an optional nickname, then the mood and energy ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PetEntryReader {
	public static final void read(PetEntry petEntry, DataInputStream in) throws IOException {
		petEntry.setLevel(in.readInt());
		if (in.readBoolean()) {
			ComplexSubItem sub = new ComplexSubItem();
			ComplexSubItemCodec.read(sub, in);
			petEntry.setSubItem(sub);
		}
		if (in.readBoolean()) {
			petEntry.setNickname(in.readUTF());
		}
		petEntry.setMood(in.readInt());
		petEntry.setEnergy(in.readInt());
	}

}
