/*
 * Reads a RangeRecord as two big-endian ints, min then max, eight bytes in all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RangeRecordReader {
	public static final void read(RangeRecord record, DataInputStream input) throws IOException
	{
		record.setMin(input.readInt());
		record.setMax(input.readInt());
	}
}
