/*
 * Decodes a TeamListPacket that holds one optional list of Team entries after the base part, and
 * passes it to visit on the hub's dispatcher. The list flag, a count checked by readCount and each
 * team's own flag are read in that order, and absent teams become null slots.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TeamListReader implements PacketReader {
    final ClientHub hub;

    public TeamListReader(ClientHub hub) {
        this.hub = hub;
    }


    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        TeamListPacket packet = new TeamListPacket();
        BaseCodec.read(packet, dataInputStream);
        if (dataInputStream.readBoolean()) {
            int teamCount = readCount(dataInputStream);
            List<Team> teams = new ArrayList<>();
            for (int i = 0; i < teamCount; i++) {
                // A count of 3 with flags true, false, true gives a length-3 array with null in
                // the middle.
                Team team = null;
                if (dataInputStream.readBoolean()) {
                    team = new Team();
                    TeamReader.read(team, dataInputStream);
                }
                teams.add(team);
            }
            packet.setTeams(teams.toArray(new Team[0]));
        }
        hub.dispatcher.visit(packet);

    }

    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
