/*
 * Reads an int count, then a flag-guarded label, which stays unset when the flag is false.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class CounterReader {
	public static final void read(Counter counter, DataInputStream in) throws IOException {
		counter.setCount(in.readInt());
		if (in.readBoolean()) {
			counter.setLabel(in.readUTF());
		}
	}

}
