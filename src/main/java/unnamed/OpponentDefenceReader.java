/*
 * Reads a DefenceListPacket through BaseCodec, then two optional arrays in order, LayoutEntry
 * entries first and ItemStack entries second, and passes the packet to game.world.visitB. Each
 * array has a leading presence flag and a count, and each element has its own flag, with false
 * elements stored as null. Because both blocks share this layout, reading them in the other order
 * would misread the stream silently.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OpponentDefenceReader implements PacketReader {

	final ClientHub game;

	public OpponentDefenceReader(ClientHub game) {
		this.game = game;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		DefenceListPacket packet = new DefenceListPacket();
		BaseCodec.read(packet, in);
		if (in.readBoolean()) {
			int length = readLength(in);
			// Capacity is capped at 16, so the list grows only as entries are actually read.
			List<LayoutEntry> widgets = new ArrayList<LayoutEntry>(Math.min(length, 16));
			for (int i = 0; i < length; i++) {
				LayoutEntry item = null;
				if (in.readBoolean()) {
					item = new LayoutEntry();
					LayoutEntryCodec.read(item, in);
				}
				widgets.add(item);
			}
			packet.setEntries(widgets.toArray(new LayoutEntry[0]));
		}
		if (in.readBoolean()) {
			int length = readLength(in);
			List<ItemStack> stacks = new ArrayList<ItemStack>(Math.min(length, 16));
			for (int i = 0; i < length; i++) {
				ItemStack item = null;
				if (in.readBoolean()) {
					item = new ItemStack();
					ItemStackCodec.read(item, in);
				}
				stacks.add(item);
			}
			packet.setStacks(stacks.toArray(new ItemStack[0]));
		}
		game.world.visitB(packet);
	}

	/**
	 * A negative count throws IOException before any list is sized from it.
	 */
	private static int readLength(DataInputStream in) throws IOException {
		int length = in.readInt();
		if (length < 0)
			throw new IOException("Negative array length: " + length);
		return length;
	}
}
