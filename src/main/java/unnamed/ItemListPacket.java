/*
 * Holds an ItemEntry array, stored and returned as the same reference.
 */
package unnamed;

public class ItemListPacket extends BaseCodec {
    private ItemEntry[] items;

    public void setItems(ItemEntry[] items) {
        this.items = items;
    }
    public ItemEntry[] getItems() {
        return items;
    }
}
