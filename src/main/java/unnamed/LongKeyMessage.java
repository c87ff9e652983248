/*
 * Pairs a string label with a long key; label is null and key is zero until set.
 */
package unnamed;

public class LongKeyMessage {
    private String label;
    private long key;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getKey() {
        return key;
    }

    public void setKey(long key) {
        this.key = key;
    }
}
