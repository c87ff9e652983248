/*
 * A plain holder for a single int id, filled by MethodRecordReader.
 */
package unnamed;

public class MethodRecord {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
