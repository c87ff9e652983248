/*
 * Reads a MetricsRecord as eight consecutive ints, 32 bytes with no flags. Swapping any two reads
 * would exchange those stats without raising an error.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MetricsRecordReader {
	public static final void read(MetricsRecord record, DataInputStream input) throws IOException
	{
		record.setAttack(input.readInt());
		record.setDefense(input.readInt());
		record.setSpeed(input.readInt());
		record.setHealth(input.readInt());
		record.setMana(input.readInt());
		record.setAccuracy(input.readInt());
		record.setDodge(input.readInt());
		record.setCritical(input.readInt());
	}
}
