/*
 * Fills a LevelRecord: id and level ints, an optional name and an optional icon each behind a
 * presence flag, then an eight-byte time and a state int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LevelRecordReader {
	public static final void read(LevelRecord record, DataInputStream input) throws IOException
	{
		record.setId(input.readInt());
		record.setLevel(input.readInt());
		if(input.readBoolean())
			record.setName(input.readUTF());
		if(input.readBoolean())
			record.setIcon(input.readUTF());
		record.setTime(input.readLong());
		record.setState(input.readInt());
	}
}
