/*
 * Decodes the troop list packet into a TroopList and hands it to owner.listener.visit. Each troop
 * and each hero has its own presence flag, so a missing entry stays null in its array and later
 * entries keep their positions.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TroopListReader implements PacketReader {

    final ClientHub owner;

    public TroopListReader(ClientHub owner) {
        this.owner = owner;
    }

    /**
     * Base; then the troops as an array: each int id, opt target, int state, long arrival, and its heroes
     * as an array of ItemInfoReader records.
     */
    @Override
    public void read(DataInputStream data) throws IOException {
        TroopList list = new TroopList();
        BaseCodec.read(list, data);
        if (data.readBoolean()) {
            int length = data.readInt();
            if (length < 0) {
                throw new IOException("Negative array length: " + length);
            }
            // Allocated at the declared length up front. A negative length was rejected just above
            // with an IOException, which ends the read before visit is called.
            Troop[] troops = new Troop[length];
            for (int i = 0; i < length; i++) {
                if (data.readBoolean()) {
                    troops[i] = new Troop();
                    troops[i].setId(data.readInt());
                    if (data.readBoolean()) troops[i].setTarget(data.readUTF());
                    troops[i].setState(data.readInt());
                    troops[i].setArrival(data.readLong());
                    // A false flag leaves the heroes null, which TroopDetailView and
                    // TroopSituationItem treat as no heroes.
                    if (data.readBoolean()) {
                        int count = data.readInt();
                        if (count < 0) {
                            throw new IOException("Negative array length: " + count);
                        }
                        ItemInfo[] heroes = new ItemInfo[count];
                        for (int j = 0; j < count; j++) {
                            if (data.readBoolean()) {
                                heroes[j] = new ItemInfo();
                                ItemInfoReader.read(heroes[j], data);
                            }
                        }
                        troops[i].setHeroes(heroes);
                    }
                }
            }
            list.setTroops(troops);
        }
        owner.listener.visit(list);
    }
}
