/*
 * Holds one int id, zero until TagRefCodec or setId sets it.
 */
package unnamed;

public class TagRef {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
