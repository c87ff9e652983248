/*
 * Fills an AttachmentRecord from a stream. Each of its two optional nested records, a
 * PropertyRecord and then a MethodRecord, is read only when the boolean flag before it is true.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class AttachmentRecordReader {
	public static final void read(AttachmentRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean()) {
			PropertyRecord property = new PropertyRecord();
			PropertyRecordReader.read(property, input);
			record.setProperty(property);
		}
		if(input.readBoolean()) {
			MethodRecord method = new MethodRecord();
			MethodRecordReader.read(method, input);
			record.setMethod(method);
		}
	}
}
