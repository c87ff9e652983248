package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The arena reports: base, then an array of reports, each an optional replay id, booleans
 * challenger and defender, an optional opponent name and a boolean won.
 */
public class ArenaReportListReader implements PacketReader {
	final ClientHub owner;

	public ArenaReportListReader(ClientHub owner) {
		this.owner = owner;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		ArenaReportListPacket list = new ArenaReportListPacket();
		BaseCodec.read(list, in);
		if (in.readBoolean()) {
			int length = in.readInt();
			if (length < 0)
				throw new IOException("Negative array length: " + length);
			ArenaReport[] reports = new ArenaReport[length];
			for (int i = 0; i < length; i++) {
				if (in.readBoolean()) {
					reports[i] = new ArenaReport();
					if (in.readBoolean()) {
						reports[i].setReplayId(in.readUTF());
					}
					reports[i].setChallenger(in.readBoolean());
					reports[i].setDefender(in.readBoolean());
					if (in.readBoolean()) {
						reports[i].setOpponent(in.readUTF());
					}
					reports[i].setWon(in.readBoolean());
				}
			}
			list.setReports(reports);
		}
		owner.listener.visit(list);
	}
}
