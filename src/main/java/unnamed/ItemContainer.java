/*
 * A labelled array of name-value ItemEntry records; the setter keeps the given array itself, so
 * later changes to it show through.
 */
package unnamed;

public class ItemContainer {
    private ItemEntry[] items;
    private String label;

    public ItemEntry[] getItems() {
        return items;
    }

    public void setItems(ItemEntry[] items) {
        this.items = items;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
