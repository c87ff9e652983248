/*
 * One method that fills an object from a DataInputStream, passing IOException up.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public interface PacketReader {
    void read(DataInputStream in) throws IOException;
}
