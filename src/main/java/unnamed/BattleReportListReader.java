/*
 * Decodes a battle report list and passes it to the hub's listener. The base fields come first,
 * then an optional array of optional reports.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BattleReportListReader implements PacketReader {

    final ClientHub owner;

    public BattleReportListReader(ClientHub owner) {
        this.owner = owner;
    }

    /** Base; then the reports as an array: each opt replayId, opt attacker, opt defender, attackerWon. */
    @Override
    public void read(DataInputStream data) throws IOException {
        BattleReportList list = new BattleReportList();
        BaseCodec.read(list, data);
        // When this flag is false, reports stays null rather than becoming an empty array.
        if (data.readBoolean()) {
            int length = data.readInt();
            // A negative length would make the array allocation throw NegativeArraySizeException,
            // so it is reported as an IOException instead.
            if (length < 0) {
                throw new IOException("Negative array length: " + length);
            }
            BattleReport[] reports = new BattleReport[length];
            for (int i = 0; i < length; i++) {
                // A false flag leaves null at that index, so the array can hold gaps.
                if (data.readBoolean()) {
                    reports[i] = new BattleReport();
                    if (data.readBoolean()) reports[i].setReplayId(data.readUTF());
                    if (data.readBoolean()) reports[i].setAttacker(data.readUTF());
                    if (data.readBoolean()) reports[i].setDefender(data.readUTF());
                    reports[i].setAttackerWon(data.readBoolean());
                }
            }
            list.setReports(reports);
        }
        owner.listener.visit(list);
    }
}
