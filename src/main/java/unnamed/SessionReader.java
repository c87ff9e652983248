/*
 * Fills a Session from three optional strings, six ints, a long start time and a trailing active
 * boolean. With every string absent it consumes 36 bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SessionReader {
	public static final void read(Session session, DataInputStream in) throws IOException {
		if (in.readBoolean()) {
			session.setName(in.readUTF());
		}
		session.setUserId(in.readInt());
		session.setSlot(in.readInt());
		if (in.readBoolean()) {
			session.setToken(in.readUTF());
		}
		session.setStatus(in.readInt());
		if (in.readBoolean()) {
			session.setLabel(in.readUTF());
		}
		session.setCount(in.readInt());
		session.setOrder(in.readInt());
		session.setStartedAt(in.readLong());
		session.setDuration(in.readInt());
		// active is a value byte, not a presence flag.
		session.setActive(in.readBoolean());
	}

}
