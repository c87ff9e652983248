/*
 * Reads a StatsRecord as a long id followed by six ints, 32 bytes with no optional parts, so every
 * record has the same size.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatsRecordReader {
	public static final void read(StatsRecord record, DataInputStream input) throws IOException
	{
		record.setId(input.readLong());
		record.setLevel(input.readInt());
		record.setExp(input.readInt());
		record.setGold(input.readInt());
		record.setType(input.readInt());
		record.setWins(input.readInt());
		record.setLosses(input.readInt());
	}
}
