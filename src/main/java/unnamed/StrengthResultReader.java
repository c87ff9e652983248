/*
 * Reads a StatusMessage, letting BaseCodec consume its fields from the stream, then passes it to
 * game.world.onItemLowerAk.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StrengthResultReader implements PacketReader {

	final ClientHub game;

	public StrengthResultReader(ClientHub game) {
		this.game = game;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		StatusMessage message = new StatusMessage();
		BaseCodec.read(message, in);
		game.world.onItemLowerAk(message);
	}
}
