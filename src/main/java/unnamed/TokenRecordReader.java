/*
 * Fills a TokenRecord: optional token and user id strings, each behind a flag, then a long expiry
 * time.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TokenRecordReader {
	public static final void read(TokenRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean())
			record.setToken(input.readUTF());
		if(input.readBoolean())
			record.setUserId(input.readUTF());
		record.setExpireTime(input.readLong());
	}
}
