/*
 * Fills a Progress with a long id, an optional label, an int kind, an optional TaskInfo and
 * RecordItem, and a long time. Then come an optional ExtraRecord, an int count and an optional
 * LayoutEntry array. Each embedded record is decoded by its own reader, so its full encoding sits
 * between this record's plain fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProgressReader {
    public static final void read(Progress progress, DataInputStream in) throws IOException {
        // id is a long here and takes 8 bytes, unlike the int id read by Channel or Group.
        progress.setId(in.readLong());
        if (in.readBoolean()) {
            progress.setLabel(in.readUTF());
        }
        progress.setKind(in.readInt());
        if (in.readBoolean()) {
            TaskInfo task = new TaskInfo();
            TaskInfoReader.read(task, in);
            progress.setTask(task);
        }
        if (in.readBoolean()) {
            RecordItem item = new RecordItem();
            RecordItemCodec.read(item, in);
            progress.setItem(item);
        }
        progress.setTime(in.readLong());
        if (in.readBoolean()) {
            ExtraRecord extra = new ExtraRecord();
            ExtraRecordReader.read(extra, in);
            progress.setExtra(extra);
        }
        progress.setCount(in.readInt());
        if (in.readBoolean()) {
            int len = in.readInt();
            // A negative count raises IOException before any element is read, and elements with a
            // false flag stay null in place.
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<LayoutEntry> list = new ArrayList<LayoutEntry>();
            for (int i = 0; i < len; i++) {
                LayoutEntry element = null;
                if (in.readBoolean()) {
                    element = new LayoutEntry();
                    LayoutEntryCodec.read(element, in);
                }
                list.add(element);
            }
            progress.setLayouts(list.toArray(new LayoutEntry[list.size()]));
        }
    }

}
