package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ArenaPlayerCodec {
	/**
	 * Reads the int player id, the optional name, then the int level, rank and formation.
	 */
	public static final void read(ArenaPlayer player, DataInputStream in) throws IOException {
		player.setPlayerId(in.readInt());
		if (in.readBoolean()) {
			player.setName(in.readUTF());
		}
		player.setLevel(in.readInt());
		player.setRank(in.readInt());
		player.setFormation(in.readInt());
	}

	/** An array: a presence flag, an int count (negative refused), then each player behind its own flag. */
	public static final ArenaPlayer[] readArray(DataInputStream in) throws IOException {
		if (!in.readBoolean()) {
			return null;
		}
		int length = in.readInt();
		if (length < 0)
			throw new IOException("Negative array length: " + length);
		ArenaPlayer[] players = new ArenaPlayer[length];
		for (int i = 0; i < length; i++) {
			if (in.readBoolean()) {
				players[i] = new ArenaPlayer();
				read(players[i], in);
			}
		}
		return players;
	}
}
