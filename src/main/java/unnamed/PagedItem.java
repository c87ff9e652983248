/*
 * Holds one paged entry's int id, zero until set.
 */
package unnamed;

public class PagedItem {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
