/*
 * Holds a single int id, zero until setId is called.
 */
package unnamed;

public class TaskAttachment {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
