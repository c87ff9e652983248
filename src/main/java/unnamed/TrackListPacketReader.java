package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The arena reports: base, then an array of reports, each an optional replay id, booleans
 * challenger and defender, an optional opponent name and a boolean won.
 */
public class TrackListPacketReader implements PacketReader {
	final ClientHub owner;

	public TrackListPacketReader(ClientHub owner) {
		this.owner = owner;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		TrackListPacket reports = new TrackListPacket();
		BaseCodec.read(reports, in);
		if (in.readBoolean()) {
			int length = in.readInt();
			if (length < 0)
				throw new IOException("Negative array length: " + length);
			ArenaReport[] tracks = new ArenaReport[length];
			for (int i = 0; i < length; i++) {
				if (in.readBoolean()) {
					tracks[i] = new ArenaReport();
					if (in.readBoolean()) {
						tracks[i].setReplayId(in.readUTF());
					}
					tracks[i].setChallenger(in.readBoolean());
					tracks[i].setDefender(in.readBoolean());
					if (in.readBoolean()) {
						tracks[i].setOpponent(in.readUTF());
					}
					tracks[i].setWon(in.readBoolean());
				}
			}
			reports.setTracks(tracks);
		}
		owner.listener.visit(reports);
	}
}
