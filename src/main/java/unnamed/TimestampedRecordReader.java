/*
 * Decodes a TimestampRecord by reading the base fields through BaseCodec, then an eight-byte
 * timestamp in that order, and hands the record to the dispatcher's visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TimestampedRecordReader implements PacketReader {
	final ClientHub service;

	public TimestampedRecordReader(ClientHub service) {
		this.service = service;
	}

	@Override
	public void read(DataInputStream din) throws IOException {
		TimestampRecord record = new TimestampRecord();
		BaseCodec.read(record, din);
		record.setTimestamp(din.readLong());

		service.dispatcher.visit(record);
	}
}
