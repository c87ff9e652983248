/*
 * Holds one ItemContainer through a plain getter and setter; it is null until set.
 */
package unnamed;

public class NodeMessage {
    private ItemContainer container;

    public ItemContainer getContainer() {
        return container;
    }

    public void setContainer(ItemContainer container) {
        this.container = container;
    }
}
