/*
 * Reads a SizeRecord as four ints in the order width, depth, height, length, then a fixed boolean:
 * 17 bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SizeRecordReader {
	public static final void read(SizeRecord record, DataInputStream input) throws IOException
	{
		record.setWidth(input.readInt());
		record.setDepth(input.readInt());
		record.setHeight(input.readInt());
		record.setLength(input.readInt());
		record.setFixed(input.readBoolean());
	}
}
