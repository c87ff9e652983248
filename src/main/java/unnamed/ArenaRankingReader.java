package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** The arena ranking: base, then the players in rank order. */
public class ArenaRankingReader implements PacketReader {
	final ClientHub owner;

	public ArenaRankingReader(ClientHub owner) {
		this.owner = owner;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		ArenaRankingPacket ranking = new ArenaRankingPacket();
		BaseCodec.read(ranking, in);
		ranking.setPlayers(ArenaPlayerCodec.readArray(in));
		owner.listener.visit(ranking);
	}
}
