/*
 * Reads a TimerRecord as two longs, start then end time, and a state int: 20 bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TimerRecordReader {
	public static final void read(TimerRecord record, DataInputStream input) throws IOException
	{
		record.setStartTime(input.readLong());
		record.setEndTime(input.readLong());
		record.setState(input.readInt());
	}
}
