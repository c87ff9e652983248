/*
 * Reads an EntryRecord: an optional name behind a presence flag, then the role and id ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class EntryRecordReader {
	public static final void read(EntryRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean())
			record.setName(input.readUTF());
		record.setRole(input.readInt());
		record.setId(input.readInt());
	}
}
