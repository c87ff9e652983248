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
			List<ChannelInfo> groups = new ArrayList<ChannelInfo>();
			for (int i = 0; i < groupCount; i++)
			{
				ChannelInfo group = null;
				if (input.readBoolean())
				{
					group = new ChannelInfo();
					ChannelReader.read(group, input);
				}
				groups.add(group);
			}
			record.setGroups(groups.toArray(new ChannelInfo[groups.size()]));
		}
		if (input.readBoolean())
		{
			int rowCount = input.readInt();
			if (rowCount < 0)
				throw new IOException("Invalid array length: " + rowCount);
			List<ChannelInfo> roww = new ArrayList<ChannelInfo>();
			for (int i = 0; i < rowCount; i++)
			{
				ChannelInfo row = null;
				if (input.readBoolean())
				{
					row = new ChannelInfo();
					ChannelReader.read(row, input);
				}
				roww.add(row);
			}
			record.setRows(roww.toArray(new ChannelInfo[roww.size()]));
		}
	}
}
