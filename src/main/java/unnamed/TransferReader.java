/*
 * Fills a Transfer with a long id, an optional name, an int kind, an optional target and a long
 * size, then five ints. With both strings absent it consumes 42 bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TransferReader {
	public static final void read(Transfer transfer, DataInputStream in) throws IOException {
		transfer.setId(in.readLong());
		if (in.readBoolean()) {
			transfer.setName(in.readUTF());
		}
		transfer.setKind(in.readInt());
		if (in.readBoolean()) {
			transfer.setTarget(in.readUTF());
		}
		// size is an 8-byte long, like id.
		transfer.setSize(in.readLong());
		transfer.setChunk(in.readInt());
		transfer.setFlags(in.readInt());
		transfer.setRetries(in.readInt());
		transfer.setPriority(in.readInt());
		transfer.setLevel(in.readInt());
	}

}
