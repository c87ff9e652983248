/*
 * Fills an ItemInfo from a flat run of ints and longs, with two optional strings, name and
 * description, placed among them. With both strings absent it consumes 150 bytes: 29 ints (116),
 * four longs (32) and two flag bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemInfoReader {
	public static final void read(ItemInfo item, DataInputStream in) throws IOException {
		item.setHealth(in.readInt());
		item.setAttack(in.readInt());
		item.setDefense(in.readInt());
		item.setSpeed(in.readInt());
		item.setMagic(in.readInt());
		item.setCost(in.readInt());
		item.setWeight(in.readInt());
		item.setRarity(in.readInt());
		item.setLevel(in.readInt());
		item.setUid(in.readInt());
		item.setCreatedAt(in.readLong());
		item.setTroopCount(in.readInt());
		item.setStamina(in.readInt());
		item.setRange(in.readInt());
		item.setCooldown(in.readInt());
		item.setMaxLevel(in.readInt());
		if (in.readBoolean()) {
			item.setName(in.readUTF());
		}
		item.setTier(in.readInt());
		item.setColor(in.readInt());
		item.setExpiresAt(in.readLong());
		item.setUpdatedAt(in.readLong());
		if (in.readBoolean()) {
			item.setDescription(in.readUTF());
		}
		item.setOrder(in.readInt());
		item.setCityId(in.readInt());
		item.setKind(in.readInt());
		item.setBonus(in.readInt());
		item.setPenalty(in.readInt());
		item.setLimit(in.readInt());
		item.setQuality(in.readInt());
		item.setWear(in.readInt());
		// value is read as an 8-byte long, unlike its int neighbours, and reading it as an int
		// would shift the four fields after it.
		item.setValue(in.readLong());
		item.setIcon(in.readInt());
		item.setState(in.readInt());
		item.setHeroId(in.readInt());
		item.setTroopType(in.readInt());
	}

}
