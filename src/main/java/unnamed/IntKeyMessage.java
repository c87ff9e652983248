/*
 * A string label paired with an int key; they stay null and 0 until set.
 */
package unnamed;

public class IntKeyMessage {
    private String label;
    private int key;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
