/*
 * Plain pair of int bounds; both start at 0 and are set independently.
 */
package unnamed;

public class RangeRecord {
    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
