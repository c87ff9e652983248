/*
 * A BaseCodec packet carrying one ListItem, which stays null until setItem runs.
 */
package unnamed;

public class SingleResponse extends BaseCodec {
    private ListItem item;

    public ListItem getItem() {
        return item;
    }

    public void setItem(ListItem item) {
        this.item = item;
    }
}
