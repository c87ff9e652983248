/*
 * Reads a MapLayerData through BaseCodec, then an optional array of TileData entries, and passes
 * it to game.world.visit. A false presence flag leaves the tiles unset. Inside the array, a false
 * element flag stores null.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlayerRankReader implements PacketReader {

	final ClientHub game;

	public PlayerRankReader(ClientHub game) {
		this.game = game;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		MapLayerData ranking = new MapLayerData();
		BaseCodec.read(ranking, in);
		if (in.readBoolean()) {
			int length = readLength(in);
			// Capacity is capped at 16 so a large declared count is not preallocated before its
			// tiles arrive.
			List<TileData> tiles = new ArrayList<TileData>(Math.min(length, 16));
			for (int i = 0; i < length; i++) {
				TileData item = null;
				if (in.readBoolean()) {
					item = new TileData();
					TileDataCodec.read(item, in);
				}
				tiles.add(item);
			}
			ranking.setTiles(tiles.toArray(new TileData[0]));
		}
		game.world.visit(ranking);
	}

	/**
	 * A negative count throws IOException.
	 */
	private static int readLength(DataInputStream in) throws IOException {
		int length = in.readInt();
		if (length < 0)
			throw new IOException("Negative array length: " + length);
		return length;
	}
}
