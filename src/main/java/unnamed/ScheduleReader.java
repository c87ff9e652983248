/*
 * Fills a Schedule with an int id, an optional title, an int period, an optional name and start
 * and end ints, then an optional FieldItem array.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScheduleReader {
	public static final void read(Schedule schedule, DataInputStream in) throws IOException {
		schedule.setId(in.readInt());
		if (in.readBoolean()) {
			schedule.setTitle(in.readUTF());
		}
		schedule.setPeriod(in.readInt());
		if (in.readBoolean()) {
			schedule.setName(in.readUTF());
		}
		schedule.setStart(in.readInt());
		schedule.setEnd(in.readInt());
		if (in.readBoolean()) {
			int len = in.readInt();
			// A negative count raises IOException and a zero count sets an empty array. An element
			// whose flag is false is stored as null at its index.
			if (len < 0) {
				throw new IOException("Negative array length: " + len);
			}
			List<FieldItem> list = new ArrayList<FieldItem>();
			for (int i = 0; i < len; i++) {
				FieldItem element = null;
				if (in.readBoolean()) {
					element = new FieldItem();
					FieldItemReader.read(element, in);
				}
				list.add(element);
			}
			schedule.setFields(list.toArray(new FieldItem[list.size()]));
		}
	}

}
