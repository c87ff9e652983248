/*
 * Reads seven ints in a fixed order, width through weight, consuming exactly 28 bytes with no
 * optional parts.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MetricsReader {
	public static final void read(Metrics metrics, DataInputStream in) throws IOException {
		metrics.setWidth(in.readInt());
		metrics.setHeight(in.readInt());
		metrics.setDepth(in.readInt());
		metrics.setX(in.readInt());
		metrics.setY(in.readInt());
		metrics.setZ(in.readInt());
		metrics.setWeight(in.readInt());
	}

}
