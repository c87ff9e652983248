/*
 * Decodes a range spec and reports it via the listener's visit method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RangeAddReader implements PacketReader {

    final ClientHub owner;

    public RangeAddReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        RangeSpec range = new RangeSpec();
        BaseCodec.read(range, data);
        // After the base fields come exactly 48 bytes in the order shown: four longs (32 bytes)
        // and four ints (16 bytes).
        range.setStart(data.readLong());
        range.setEnd(data.readLong());
        range.setFlags(data.readInt());
        range.setMin(data.readLong());
        range.setMax(data.readLong());
        range.setStep(data.readInt());
        range.setCount(data.readInt());
        range.setLimit(data.readInt());
        owner.listener.visit(range);
    }
}
