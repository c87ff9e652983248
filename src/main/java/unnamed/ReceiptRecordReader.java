package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ReceiptRecordReader {
	public static final void read(ReceiptRecord record, DataInputStream input) throws IOException
	{
		record.setId(input.readLong());
		if(input.readBoolean()) {
			ListItem task = new ListItem();
			ListItemCodec.read(task, input);
			record.setItem(task);
		}
		record.setCreateTime(input.readLong());
		record.setPayTime(input.readLong());
		record.setStatus(input.readInt());
		record.setAmount(input.readLong());
	}
}
