/*
 * Decodes a StatusMessage that holds only the fields BaseCodec reads, then passes it to the
 * dispatcher's onItemLowerAo; no further bytes are consumed.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SimpleRecordReader implements PacketReader {
	final ClientHub service;

	public SimpleRecordReader(ClientHub service) {
		this.service = service;
	}

	@Override
	public void read(DataInputStream din) throws IOException {
		StatusMessage record = new StatusMessage();
		BaseCodec.read(record, din);

		service.dispatcher.onItemLowerAo(record);

	}
}
