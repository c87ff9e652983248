/*
 * Fills a ReceiptRecord: a long id, an optional ListItem behind a flag, two long times, an int
 * status and a long amount. The record takes 37 bytes when the item is absent.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ReceiptRecordReader {
	public static final void read(ReceiptRecord record, DataInputStream input) throws IOException
	{
		record.setId(input.readLong());
		if(input.readBoolean()) {
			ListItem item = new ListItem();
			ListItemCodec.read(item, input);
			record.setItem(item);
		}
		record.setCreateTime(input.readLong());
		record.setPayTime(input.readLong());
		record.setStatus(input.readInt());
		record.setAmount(input.readLong());
	}
}
