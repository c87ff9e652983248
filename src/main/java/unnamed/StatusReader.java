/*
 * Fills a Status from a long flat sequence of four longs, seventeen ints, seven flag-guarded
 * strings and two trailing booleans, each at a fixed position. With every string absent it
 * consumes 109 bytes: 32 for the longs, 68 for the ints and 9 single bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusReader {
    public static final void read(Status status, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            status.setLabel(in.readUTF());
        }
        status.setStartedAt(in.readLong());
        status.setEndedAt(in.readLong());
        status.setKind(in.readInt());
        if (in.readBoolean()) {
            status.setNote(in.readUTF());
        }
        status.setPriority(in.readInt());
        status.setCount(in.readInt());
        status.setTotal(in.readInt());
        status.setLevelNo(in.readInt());
        if (in.readBoolean()) {
            status.setSource(in.readUTF());
        }
        status.setSlot(in.readInt());
        if (in.readBoolean()) {
            status.setOwner(in.readUTF());
        }
        status.setCode(in.readInt());
        status.setRetries(in.readInt());
        status.setDelay(in.readInt());
        status.setLimit(in.readInt());
        status.setSpan(in.readInt());
        // timeout is a long among int neighbours, so reading it with the wrong width shifts every
        // later field.
        status.setTimeout(in.readLong());
        if (in.readBoolean()) {
            status.setTag(in.readUTF());
        }
        // deadline is also an 8-byte long.
        status.setDeadline(in.readLong());
        status.setWeight(in.readInt());
        if (in.readBoolean()) {
            status.setTarget(in.readUTF());
        }
        status.setIndex(in.readInt());
        status.setDepth(in.readInt());
        status.setRank(in.readInt());
        status.setColumn(in.readInt());
        status.setRow(in.readInt());
        // locked and visible are values, not presence flags, and only the comment's flag follows
        // them.
        status.setLocked(in.readBoolean());
        status.setVisible(in.readBoolean());
        if (in.readBoolean()) {
            status.setComment(in.readUTF());
        }
    }
}
