/*
 * Extends BaseCodec with an array of ListItem entries, null until set.
 */
package unnamed;

public class ItemsResponse extends BaseCodec {
    private ListItem[] items;

    public ListItem[] getItems() {
        return items;
    }

    public void setItems(ListItem[] items) {
        this.items = items;
    }
}
