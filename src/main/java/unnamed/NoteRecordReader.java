/*
 * Fills a NoteRecord: optional text, the type and id ints, a read flag that is the value itself,
 * then an optional sender string.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class NoteRecordReader {
	public static final void read(NoteRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean())
			record.setText(input.readUTF());
		record.setType(input.readInt());
		record.setId(input.readInt());
		record.setRead(input.readBoolean());
		if(input.readBoolean())
			record.setSender(input.readUTF());
	}
}
