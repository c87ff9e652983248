/*
 * Holds a single int id, zero until it is set.
 */
package unnamed;

public class DetailedEntry {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
