/*
 * Holds the two optional arrays a defence list carries, entries and stacks; either stays null when
 * its flag is absent.
 */
package unnamed;

public class DefenceListPacket extends BaseCodec {
    private LayoutEntry[] entries;
    private ItemStack[] stacks;

    public void setStacks(ItemStack[] stacks) {
        this.stacks = stacks;
    }
    public void setEntries(LayoutEntry[] entries) {
        this.entries = entries;
    }
    public LayoutEntry[] getEntries() {
        return entries;
    }
    public ItemStack[] getStacks() {
        return stacks;
    }
}
