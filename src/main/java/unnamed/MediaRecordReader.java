/*
 * Fills a MediaRecord: an optional url string, an optional MediaInfo decoded by MediaInfoReader,
 * then the type int. Each optional part sits behind its own flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MediaRecordReader {
	public static final void read(MediaRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean())
			record.setUrl(input.readUTF());
		if(input.readBoolean()) {
			MediaInfo info = new MediaInfo();
			MediaInfoReader.read(info, input);
			record.setInfo(info);
		}
		record.setType(input.readInt());
	}
}
