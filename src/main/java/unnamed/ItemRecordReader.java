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
			TaskInfo headT = new TaskInfo();
			HeaderReader.read(headT, input);
			record.setTask(headT);
		}
		if(input.readBoolean()) {
			RecordItem level = new RecordItem();
			RecordItemCodec.read(level, input);
			record.setRecordItem(level);
		}
		record.setTime(input.readLong());
		if(input.readBoolean()) {
			ExtraRecord rulettt = new ExtraRecord();
			ExtraRecordReader.read(rulettt, input);
			record.setExtra(rulettt);
		}
		if (input.readBoolean())
		{
			int groupCount = input.readInt();
			if (groupCount < 0)
				throw new IOException("Invalid array length: " + groupCount);
			List<Channel> groups = new ArrayList<Channel>();
			for (int i = 0; i < groupCount; i++)
			{
				Channel group = null;
				if (input.readBoolean())
				{
					group = new Channel();
					ChannelReader.read(group, input);
				}
				groups.add(group);
			}
			record.setGroups(groups.toArray(new Channel[groups.size()]));
		}
		if (input.readBoolean())
		{
			int rowCount = input.readInt();
			if (rowCount < 0)
				throw new IOException("Invalid array length: " + rowCount);
			List<Channel> roww = new ArrayList<Channel>();
			for (int i = 0; i < rowCount; i++)
			{
				Channel row = null;
				if (input.readBoolean())
				{
					row = new Channel();
					ChannelReader.read(row, input);
				}
				roww.add(row);
			}
			record.setRows(roww.toArray(new Channel[roww.size()]));
		}
	}
}
