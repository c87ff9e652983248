/*
 * Each string is preceded by a boolean flag; a false flag skips that string and leaves its field
 * as it was.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemEntryReader {
	public static final void read(ItemEntry record, DataInputStream input) throws IOException
	{
		if(input.readBoolean())
			record.setName(input.readUTF());
		if(input.readBoolean())
			record.setValue(input.readUTF());
	}
}
