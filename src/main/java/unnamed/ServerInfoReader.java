package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ServerInfoReader {
	/**
	 * Reads the int id, the optional name, display name and host, then the int port, the int
	 * status and the recommended flag.
	 */
	public static final void read(ServerInfo server, DataInputStream in) throws IOException {
		server.setId(in.readInt());
		if (in.readBoolean()) {
			server.setName(in.readUTF());
		}
		if (in.readBoolean()) {
			server.setDisplayName(in.readUTF());
		}
		if (in.readBoolean()) {
			server.setHost(in.readUTF());
		}
		server.setPort(in.readInt());
		server.setStatus(in.readInt());
		server.setRecommended(in.readBoolean());
	}
}
