/*
 * Fills a ChapterRecord from a stream in a fixed order. Each of the three strings follows a
 * presence flag, so with every flag false the record takes 27 bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ChapterRecordReader {
	public static final void read(ChapterRecord record, DataInputStream input) throws IOException
	{
		record.setNumber(input.readInt());
		if(input.readBoolean())
			record.setTitle(input.readUTF());
		record.setStars(input.readInt());
		record.setState(input.readInt());
		if(input.readBoolean())
			record.setDescription(input.readUTF());
		record.setLevel(input.readInt());
		if(input.readBoolean())
			record.setIcon(input.readUTF());
		record.setProgress(input.readInt());
		record.setId(input.readInt());
	}
}
