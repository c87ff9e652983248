/*
 * Turns one legion lookup reply from the stream into a LegionBattle and hands it to the owner's
 * listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LegionLookupReader implements PacketReader {

    final ClientHub owner;

    public LegionLookupReader(ClientHub owner) {
        this.owner = owner;
    }

    /** Base; int id; then the attackers and the defenders as GarrisonBattleReader reads them. */
    @Override
    public void read(DataInputStream data) throws IOException {
        LegionBattle battle = new LegionBattle();
        BaseCodec.read(battle, data);
        battle.setId(data.readInt());
        // Attackers must be read before defenders because both lists come from the same stream;
        // swapping these calls would give each side the other's units.
        battle.setAttackers(GarrisonBattleReader.readUnits(data));
        battle.setDefenders(GarrisonBattleReader.readUnits(data));
        owner.listener.visit(battle);
    }
}
