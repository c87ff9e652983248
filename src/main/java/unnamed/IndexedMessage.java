/*
 * Pairs an int id with an IndexedItem; the item stays null and the id 0 until set.
 */
package unnamed;

public class IndexedMessage {
    private int id;
    private IndexedItem indexed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public IndexedItem getIndexed() {
        return indexed;
    }

    public void setIndexed(IndexedItem indexed) {
        this.indexed = indexed;
    }
}
