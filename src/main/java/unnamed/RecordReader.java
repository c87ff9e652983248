/*
 * Fills a Record from ints and three optional strings, ending with an optional Block decoded by
 * BlockReader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RecordReader {
    public static final void read(Record record, DataInputStream in) throws IOException {
        record.setId(in.readInt());
        record.setVersion(in.readInt());
        if (in.readBoolean()) {
            record.setTitle(in.readUTF());
        }
        if (in.readBoolean()) {
            record.setDescription(in.readUTF());
        }
        record.setWidth(in.readInt());
        record.setLength(in.readInt());
        record.setOffset(in.readInt());
        record.setDepth(in.readInt());
        if (in.readBoolean()) {
            record.setLabel(in.readUTF());
        }
        record.setCount(in.readInt());
        record.setSize(in.readInt());
        record.setFlags(in.readInt());
        // The Block comes last, so its name, index and ComplexItem array are the final bytes this
        // record consumes.
        if (in.readBoolean()) {
            Block block = new Block();
            BlockReader.read(block, in);
            record.setBlock(block);
        }
    }
}
