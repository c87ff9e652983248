/*
 * Reads a PositionRecord as two big-endian ints, x then y, eight bytes in all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PositionRecordReader {
	public static final void read(PositionRecord record, DataInputStream input) throws IOException
	{
		record.setX(input.readInt());
		record.setY(input.readInt());
	}
}
