/*
 * Fills a ScoreRecord: score and rank ints, an optional name and icon behind flags, then two
 * booleans that carry values rather than presence.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ScoreRecordReader {
	public static final void read(ScoreRecord record, DataInputStream input) throws IOException
	{
		record.setScore(input.readInt());
		record.setRank(input.readInt());
		if(input.readBoolean())
			record.setName(input.readUTF());
		if(input.readBoolean())
			record.setIcon(input.readUTF());
		record.setSelf(input.readBoolean());
		record.setHighlighted(input.readBoolean());
	}
}
