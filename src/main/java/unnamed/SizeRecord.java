/*
 * A plain holder of four int dimensions and a fixed flag, with no checks. Setters store any value,
 * including negatives, and unset fields read 0 or false.
 */
package unnamed;

public class SizeRecord {
    private int width;
    private int height;
    private int depth;
    private int length;
    /**
     * Independent of the sizes, so setting it does not stop the setters from changing them.
     */
    private boolean fixed;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }
}
