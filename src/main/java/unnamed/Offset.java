/*
 * Pairs a text label with a long offset; both are plain fields, null and zero until set.
 */
package unnamed;

public class Offset {
    private String label;
    private long offset;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }
}
