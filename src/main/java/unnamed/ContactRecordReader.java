/*
 * Fills a ContactRecord in a fixed order. Each of the five strings is read only after a true
 * presence flag and arrives as a two-byte length followed by modified UTF-8.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ContactRecordReader {
	public static final void read(ContactRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean())
			record.setName(input.readUTF());
		if(input.readBoolean())
			record.setNickname(input.readUTF());
		if(input.readBoolean())
			record.setAvatar(input.readUTF());
		record.setLevel(input.readInt());
		if(input.readBoolean())
			record.setSignature(input.readUTF());
		if(input.readBoolean())
			record.setGroup(input.readUTF());
		// Unlike the flags before it, this boolean is the online value itself rather than a
		// presence marker.
		record.setOnline(input.readBoolean());
	}
}
