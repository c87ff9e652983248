/*
 * Fills an ItemRecord in a fixed order: a long id, an optional name, the type, an optional
 * TaskInfo and RecordItem, a long time, an optional ExtraRecord, and finally two optional Channel
 * arrays, groups before rows. Each array element is decoded through ChannelReader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemRecordReader {
	public static final void read(ItemRecord record, DataInputStream input) throws IOException
	{
		record.setId(input.readLong());
		if(input.readBoolean())
			record.setName(input.readUTF());
		record.setType(input.readInt());
		if(input.readBoolean()) {
			TaskInfo task = new TaskInfo();
			TaskInfoReader.read(task, input);
			record.setTask(task);
		}
		if(input.readBoolean()) {
			RecordItem item = new RecordItem();
			RecordItemCodec.read(item, input);
			record.setRecordItem(item);
		}
		record.setTime(input.readLong());
		if(input.readBoolean()) {
			ExtraRecord extra = new ExtraRecord();
			ExtraRecordReader.read(extra, input);
			record.setExtra(extra);
		}
		if (input.readBoolean())
		{
			// The count is read only when the preceding flag is true. A negative count throws
			// before the list is built, and zero yields an empty array.
			int groupCount = input.readInt();
			if (groupCount < 0)
				throw new IOException("Invalid array length: " + groupCount);
			List<Channel> groups = new ArrayList<Channel>();
			for (int i = 0; i < groupCount; i++)
			{
				Channel group = null;
				// Every element carries its own presence flag, so a false flag stores null at that
				// position rather than shortening the array.
				if (input.readBoolean())
				{
					group = new Channel();
					ChannelReader.read(group, input);
				}
				groups.add(group);
			}
			record.setGroups(groups.toArray(new Channel[groups.size()]));
		}
		// Rows use the same layout as groups: a flag, then a count, then one flag per element.
		if (input.readBoolean())
		{
			int rowCount = input.readInt();
			if (rowCount < 0)
				throw new IOException("Invalid array length: " + rowCount);
			List<Channel> rows = new ArrayList<Channel>();
			for (int i = 0; i < rowCount; i++)
			{
				Channel row = null;
				if (input.readBoolean())
				{
					row = new Channel();
					ChannelReader.read(row, input);
				}
				rows.add(row);
			}
			record.setRows(rows.toArray(new Channel[rows.size()]));
		}
	}
}
