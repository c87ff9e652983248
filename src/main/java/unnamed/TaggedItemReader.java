/*
 * Reads one TaggedItem in a fixed wire order. Each string is preceded by a boolean flag, and when
 * the flag is false no string follows and that field keeps its earlier value.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TaggedItemReader {
	
	public static final void read(TaggedItem record, DataInputStream input) throws IOException
	{		
		if(input.readBoolean())
			record.setTag(input.readUTF());
		if(input.readBoolean())
			record.setName(input.readUTF());
		record.setTime(input.readLong());
		record.setLevel(input.readInt());
		record.setId(input.readInt());
		if(input.readBoolean())
			record.setIcon(input.readUTF());
		record.setCount(input.readInt());
		record.setEnabled(input.readBoolean());
	}
}
