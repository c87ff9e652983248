/*
 * Reads a BoundsRecord as two big-endian ints, width then height, eight bytes in all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BoundsRecordReader {
	public static final void read(BoundsRecord record, DataInputStream input) throws IOException
	{
		record.setWidth(input.readInt());
		record.setHeight(input.readInt());
	}
}
