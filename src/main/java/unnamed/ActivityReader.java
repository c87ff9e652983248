/*
 * Fills an existing Activity from a DataInputStream by reading its fields in one fixed order, and
 * hands embedded TaskInfo, RecordItem and Channel values to their own readers on the same stream.
 * Each optional value comes after a boolean presence flag. When the flag is false the setter is
 * skipped and the Activity keeps what it already held. Nested readers share the stream, so each
 * must consume exactly its own bytes or every later field shifts.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityReader {
    public static final void read(Activity activity, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            activity.setName(in.readUTF());
        }
        // kind and startedAt carry no flag and are always read, as a 4-byte int and an 8-byte
        // long.
        activity.setKind(in.readInt());
        if (in.readBoolean()) {
            activity.setNote(in.readUTF());
        }
        activity.setStartedAt(in.readLong());
        if (in.readBoolean()) {
            TaskInfo task = new TaskInfo();
            TaskInfoReader.read(task, in);
            activity.setTask(task);
        }
        if (in.readBoolean()) {
            RecordItem item = new RecordItem();
            RecordItemCodec.read(item, in);
            activity.setItem(item);
        }
        activity.setEndedAt(in.readLong());
        activity.setFinished(in.readBoolean());
        // Channel array layout: a flag, an int count, then one flag per element, where a false
        // element flag leaves a null slot. For example, flag 1, count 3 and element flags 1, 0, 1
        // give three slots with the middle one null.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<Channel> list = new ArrayList<Channel>();
            for (int i = 0; i < len; i++) {
                Channel element = null;
                if (in.readBoolean()) {
                    element = new Channel();
                    ChannelReader.read(element, in);
                }
                list.add(element);
            }
            activity.setChannels(list.toArray(new Channel[list.size()]));
        }
        // pinnedChannels uses the same layout and must follow channels. A zero count still sets an
        // empty array, while a false outer flag leaves the field untouched.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<Channel> list = new ArrayList<Channel>();
            for (int i = 0; i < len; i++) {
                Channel element = null;
                if (in.readBoolean()) {
                    element = new Channel();
                    ChannelReader.read(element, in);
                }
                list.add(element);
            }
            activity.setPinnedChannels(list.toArray(new Channel[list.size()]));
        }
    }

}
