/*
 * Decodes a garrison battle packet in a fixed order: the base fields first, then the attackers,
 * then the defenders, each through readUnits. The filled object is then passed to the owner's
 * listener through visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class GarrisonBattleReader implements PacketReader {

    final ClientHub owner;

    public GarrisonBattleReader(ClientHub owner) {
        this.owner = owner;
    }

    /** Base; then the attackers and the defenders, each an array of units (opt name, int heroes, int troops). */
    @Override
    public void read(DataInputStream data) throws IOException {
        GarrisonBattle battle = new GarrisonBattle();
        BaseCodec.read(battle, data);
        battle.setAttackers(readUnits(data));
        battle.setDefenders(readUnits(data));
        owner.listener.visit(battle);
    }

    static MilitaryUnit[] readUnits(DataInputStream data) throws IOException {
        // A false flag means the whole array is absent, and the field stays null.
        if (!data.readBoolean()) {
            return null;
        }
        int length = data.readInt();
        // A negative length throws before any array is allocated, so nothing is dispatched.
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        MilitaryUnit[] units = new MilitaryUnit[length];
        for (int i = 0; i < length; i++) {
            // Each slot has its own presence flag, so an absent unit leaves null at its index.
            // Inside a unit the name has a further flag, and two ints always follow it.
            if (data.readBoolean()) {
                units[i] = new MilitaryUnit();
                if (data.readBoolean()) units[i].setName(data.readUTF());
                units[i].setHeroCount(data.readInt());
                units[i].setTroopCount(data.readInt());
            }
        }
        return units;
    }
}
