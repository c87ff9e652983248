/*
 * Holds one int id, which AreaReader.read fills from a stream.
 */
package unnamed;

public class Area {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
