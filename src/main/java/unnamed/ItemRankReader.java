/*
 * Reads a MapData through BaseCodec, then an optional array of TileRecord entries, and passes the
 * packet to game.world.visit. A false presence flag leaves the records unset. Inside the array, a
 * false element flag stores null.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemRankReader implements PacketReader {

	final ClientHub game;

	public ItemRankReader(ClientHub game) {
		this.game = game;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		MapData packet = new MapData();
		BaseCodec.read(packet, in);
		if (in.readBoolean()) {
			int length = readLength(in);
			// Capacity is capped at 16 so a large declared count is not preallocated before its
			// records are read.
			List<TileRecord> records = new ArrayList<TileRecord>(Math.min(length, 16));
			for (int i = 0; i < length; i++) {
				TileRecord item = null;
				if (in.readBoolean()) {
					item = new TileRecord();
					TileRecordCodec.read(item, in);
				}
				records.add(item);
			}
			packet.setRecords(records.toArray(new TileRecord[0]));
		}
		game.world.visit(packet);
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
