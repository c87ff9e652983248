/*
 * Fills a ScoreInfo from a name, an int id, three optional embedded records and six optional
 * arrays, always in this order. RangeRecord, TaskInfo and BoundsRecord are decoded by their own
 * readers. Each array element is decoded by the reader or codec for its type, all on the one
 * stream. Every array uses one layout: a presence flag, an int count rejected when negative, then
 * a flag per element with null kept for false. No length prefix covers the record as a whole, so a
 * part read with the wrong byte count shifts everything after it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScoreInfoReader {
    public static final void read(ScoreInfo scoreInfo, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            scoreInfo.setName(in.readUTF());
        }
        scoreInfo.setId(in.readInt());
        // The three embedded records each have their own presence flag. A false flag leaves the
        // field as it was and reads nothing more for it.
        if (in.readBoolean()) {
            RangeRecord range = new RangeRecord();
            RangeRecordReader.read(range, in);
            scoreInfo.setRange(range);
        }
        if (in.readBoolean()) {
            TaskInfo task = new TaskInfo();
            TaskInfoReader.read(task, in);
            scoreInfo.setTask(task);
        }
        if (in.readBoolean()) {
            BoundsRecord level = new BoundsRecord();
            BoundsRecordReader.read(level, in);
            scoreInfo.setLevel(level);
        }
        // TimerRecord elements, decoded by TimerRecordReader, are stored with setCounts.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<TimerRecord> list = new ArrayList<TimerRecord>();
            for (int i = 0; i < len; i++) {
                TimerRecord element = null;
                if (in.readBoolean()) {
                    element = new TimerRecord();
                    TimerRecordReader.read(element, in);
                }
                list.add(element);
            }
            scoreInfo.setCounts(list.toArray(new TimerRecord[list.size()]));
        }
        // StatsRecord array, decoded element by element by StatsRecordReader.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<StatsRecord> list = new ArrayList<StatsRecord>();
            for (int i = 0; i < len; i++) {
                StatsRecord element = null;
                if (in.readBoolean()) {
                    element = new StatsRecord();
                    StatsRecordReader.read(element, in);
                }
                list.add(element);
            }
            scoreInfo.setStats(list.toArray(new StatsRecord[list.size()]));
        }
        // Each ItemInfo element here takes at least 150 bytes plus its flag. A count of 3 with
        // every flag true and no strings therefore needs at least 3 × 151 = 453 bytes after the
        // count.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<ItemInfo> list = new ArrayList<ItemInfo>();
            for (int i = 0; i < len; i++) {
                ItemInfo element = null;
                if (in.readBoolean()) {
                    element = new ItemInfo();
                    ItemInfoReader.read(element, in);
                }
                list.add(element);
            }
            scoreInfo.setHeroes(list.toArray(new ItemInfo[list.size()]));
        }
        // linkedEntries and entries share the EntryListItem type and codec. Swapping these two
        // blocks would silently swap the arrays, because nothing in the bytes tells them apart.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<EntryListItem> list = new ArrayList<EntryListItem>();
            for (int i = 0; i < len; i++) {
                EntryListItem element = null;
                if (in.readBoolean()) {
                    element = new EntryListItem();
                    EntryListItemCodec.read(element, in);
                }
                list.add(element);
            }
            scoreInfo.setLinkedEntries(list.toArray(new EntryListItem[list.size()]));
        }
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<EntryListItem> list = new ArrayList<EntryListItem>();
            for (int i = 0; i < len; i++) {
                EntryListItem element = null;
                if (in.readBoolean()) {
                    element = new EntryListItem();
                    EntryListItemCodec.read(element, in);
                }
                list.add(element);
            }
            scoreInfo.setEntries(list.toArray(new EntryListItem[list.size()]));
        }
        // The IndexedItem array is the last part, so nothing in this record follows it.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<IndexedItem> list = new ArrayList<IndexedItem>();
            for (int i = 0; i < len; i++) {
                IndexedItem element = null;
                if (in.readBoolean()) {
                    element = new IndexedItem();
                    IndexedItemCodec.read(element, in);
                }
                list.add(element);
            }
            scoreInfo.setIndexedItems(list.toArray(new IndexedItem[list.size()]));
        }
    }

}
