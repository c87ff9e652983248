/*
 * Decodes a range spec made of the base fields plus four longs and four ints, then calls the
 * listener's visitD method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RangeResetReader implements PacketReader {

    final ClientHub owner;

    public RangeResetReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        RangeSpec range = new RangeSpec();
        BaseCodec.read(range, data);
        // All eight fields are read unconditionally with no flags, so the payload after the base
        // fields is always 48 bytes.
        range.setStart(data.readLong());
        range.setEnd(data.readLong());
        range.setFlags(data.readInt());
        range.setMin(data.readLong());
        range.setMax(data.readLong());
        range.setStep(data.readInt());
        range.setCount(data.readInt());
        range.setLimit(data.readInt());
        owner.listener.visitD(range);
    }
}
