package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TileDataCodec {
	/**
	 * Reads the optional player name, then the int level.
	 */
	public static final void read(TileData tile, DataInputStream in) throws IOException {
		if (in.readBoolean()) {
			tile.setPlayerName(in.readUTF());
		}
		tile.setLevel(in.readInt());
	}
}
