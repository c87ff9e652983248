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
		TimestampRecord record;

		record = new TimestampRecord();

		{
			BaseCodec.read(record, din);
		}

		long timestamp = din.readLong();
		record.setTimestamp(timestamp);

		service.dispatcher.visit(record);
	}
}
