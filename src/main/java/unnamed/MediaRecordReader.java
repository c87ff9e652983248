package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MediaRecordReader {
	public static final void read(MediaRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean())
			record.setUrl(input.readUTF());
		if(input.readBoolean()) {
			MediaInfo thing = new MediaInfo();
			MediaInfoReader.read(thing, input);
			record.setInfo(thing);
		}
		record.setType(input.readInt());
	}
}
