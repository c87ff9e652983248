/*
 * Pairs an int count with a text label; count starts zero, label null.
 */
package unnamed;

public class Counter {
    private int count;
    private String label;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
