/*
 * Decodes a DefenceListPacket with the same wire layout as DefenceListPacketReader: the base
 * fields, then an optional entries array, then an optional stacks array. It hands the packet to
 * owner.listener.visitC rather than the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class DefenceListAltReader implements PacketReader {

    final ClientHub owner;

    public DefenceListAltReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        DefenceListPacket packet = new DefenceListPacket();
        BaseCodec.read(packet, data);
        if(data.readBoolean()) {
            // The array is sized straight from the sent int, and elements whose flag is false keep
            // Java's default of null, so their positions match the sender's array.
            LayoutEntry[] entries = new LayoutEntry[data.readInt()];
            for(int i=0;i<entries.length;i++) {
                if(data.readBoolean()) {
                    entries[i] = new LayoutEntry();
                    LayoutEntryCodec.read(entries[i], data);
                }
            }
            packet.setEntries(entries);
        }
        // Stacks follow entries, so both arrays must be read in this order.
        if(data.readBoolean()) {
            ItemStack[] stacks = new ItemStack[data.readInt()];
            for(int i=0;i<stacks.length;i++) {
                if(data.readBoolean()) {
                    stacks[i] = new ItemStack();
                    ItemStackCodec.read(stacks[i], data);
                }
            }
            packet.setStacks(stacks);
        }
        // Dispatch happens only after both optional arrays are consumed.
        owner.listener.visitC(packet);
    }
}
