/*
 * Reads x, y and z as three big-endian ints, always consuming exactly 12 bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class CoordinateReader {
	public static final void read(Coordinate coordinate, DataInputStream in) throws IOException {
		coordinate.setX(in.readInt());
		coordinate.setY(in.readInt());
		coordinate.setZ(in.readInt());
	}
}
