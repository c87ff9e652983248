/*
 * Fills a Channel with an int id, an optional RecordItem via RecordItemCodec and a long time. It
 * then reads an optional LayoutEntry array with null slots for unflagged elements. Activity reads
 * both of its channel arrays through this method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChannelReader {
	public static final void read(Channel channel, DataInputStream in) throws IOException {
		channel.setId(in.readInt());
		if (in.readBoolean()) {
			RecordItem item = new RecordItem();
			RecordItemCodec.read(item, in);
			channel.setItem(item);
		}
		channel.setTime(in.readLong());
		if (in.readBoolean()) {
			int len = in.readInt();
			// A negative count raises IOException before any LayoutEntry is read.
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
			channel.setLayouts(list.toArray(new LayoutEntry[list.size()]));
		}
	}
}
