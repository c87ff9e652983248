package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** The arena ranking: base, then the players in rank order. */
public class TileListPacketReader implements PacketReader {
	final ClientHub owner;

	public TileListPacketReader(ClientHub owner) {
		this.owner = owner;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		TileListPacket ranking = new TileListPacket();
		BaseCodec.read(ranking, in);
		ranking.setTiles(ArenaPlayerCodec.readArray(in));
		owner.listener.visit(ranking);
	}
}
