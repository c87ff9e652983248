package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The arena status: base; optional name list; long next challenge time; long claim time; int
 * challenges used and allowed; optional leader; int rank; the opponents.
 */
public class ArenaStatusReader implements PacketReader {
	final ClientHub owner;

	public ArenaStatusReader(ClientHub owner) {
		this.owner = owner;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		EntityInfo status = new EntityInfo();
		BaseCodec.read(status, in);
		if (in.readBoolean()) {
			status.setNameList(in.readUTF());
		}
		status.setNextChallengeTime(in.readLong());
		status.setClaimTime(in.readLong());
		status.setChallengeCount(in.readInt());
		status.setMaxChallengeCount(in.readInt());
		if (in.readBoolean()) {
			ArenaPlayer leader = new ArenaPlayer();
			ArenaPlayerCodec.read(leader, in);
			status.setLeader(leader);
		}
		status.setRank(in.readInt());
		status.setOpponents(ArenaPlayerCodec.readArray(in));
		owner.listener.visit(status);
	}
}
