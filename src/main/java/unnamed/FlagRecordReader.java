/*
 * Reads a FlagRecord: an int id followed by three one-byte booleans, where any nonzero byte reads
 * as true.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class FlagRecordReader {
	public static final void read(FlagRecord record, DataInputStream input) throws IOException
	{
		record.setId(input.readInt());
		record.setVisible(input.readBoolean());
		record.setEnabled(input.readBoolean());
		record.setChecked(input.readBoolean());
	}
}
