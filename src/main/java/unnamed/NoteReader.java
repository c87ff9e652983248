/*
 * Fills a Note with three flag-guarded strings (title, body and tag), interleaved with two ints,
 * priority and column.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class NoteReader {
	public static final void read(Note note, DataInputStream in) throws IOException {
		if (in.readBoolean()) {
			note.setTitle(in.readUTF());
		}
		note.setPriority(in.readInt());
		if (in.readBoolean()) {
			note.setBody(in.readUTF());
		}
		note.setColumn(in.readInt());
		if (in.readBoolean()) {
			note.setTag(in.readUTF());
		}
	}
}
