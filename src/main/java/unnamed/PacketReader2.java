package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public interface PacketReader2 {
    void read(DataInputStream in) throws IOException;
}
