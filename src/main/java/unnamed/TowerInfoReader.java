/*
 * Decodes one actor packet into an ActorData and hands it to game.world.visitD. After the base
 * fields come fixed ints and booleans, an optional extra, and then three optional length-prefixed
 * arrays: names, skill ints and extras. Each name and each extra has its own presence flag.
 * readLength rejects a negative length with an IOException, which, like any stream error, ends the
 * read before visitD is called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TowerInfoReader implements PacketReader {

	final ClientHub game;

	public TowerInfoReader(ClientHub game) {
		this.game = game;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		// Fields are read in wire order, so moving, adding or dropping a read shifts every later
		// field.
		ActorData actor = new ActorData();
		BaseCodec.read(actor, in);
		actor.setX(in.readInt());
		actor.setY(in.readInt());
		actor.setZ(in.readInt());
		actor.setHealth(in.readInt());
		actor.setMaxHealth(in.readInt());
		actor.setLevel(in.readInt());
		actor.setSpeed(in.readInt());
		actor.setMana(in.readInt());
		// A false flag skips the extra entirely, and setExtra is then never called.
		if (in.readBoolean()) {
			ActorExtra extra = new ActorExtra();
			ActorExtraCodec.read(extra, in);
			actor.setExtra(extra);
		}
		actor.setGold(in.readInt());
		actor.setExperience(in.readInt());
		actor.setStatus(in.readInt());
		actor.setFlying(in.readBoolean());
		actor.setDead(in.readBoolean());
		actor.setVisible(in.readBoolean());
		actor.setMoving(in.readBoolean());
		actor.setAttacking(in.readBoolean());
		actor.setInvulnerable(in.readBoolean());
		if (in.readBoolean()) {
			int length = readLength(in);
			// Capacity is capped at 16, so a huge declared length cannot allocate anything before
			// the data arrives.
			List<String> names = new ArrayList<String>(Math.min(length, 16));
			for (int i = 0; i < length; i++)
				names.add(in.readBoolean() ? in.readUTF() : null);
			actor.setNames(names.toArray(new String[0]));
		}
		if (in.readBoolean()) {
			int length = readLength(in);
			// Starts with at most 16 slots and doubles as reads succeed, capped at length; for
			// length 40 the array grows 16, 32, 40.
			int[] arr = new int[Math.min(length, 16)];
			for (int i = 0; i < length; i++) {
				if (i == arr.length)
					arr = Arrays.copyOf(arr, (int) Math.min(length, arr.length * 2L));
				arr[i] = in.readInt();
			}
			actor.setSkills(arr);
		}
		if (in.readBoolean()) {
			int length = readLength(in);
			List<ActorExtra> extras = new ArrayList<ActorExtra>(Math.min(length, 16));
			for (int i = 0; i < length; i++) {
				ActorExtra item = null;
				if (in.readBoolean()) {
					item = new ActorExtra();
					ActorExtraCodec.read(item, in);
				}
				extras.add(item);
			}
			actor.setExtras(extras.toArray(new ActorExtra[0]));
		}
		game.world.visitD(actor);
	}

	private static int readLength(DataInputStream in) throws IOException {
		int length = in.readInt();
		if (length < 0)
			throw new IOException("Negative array length: " + length);
		return length;
	}
}
