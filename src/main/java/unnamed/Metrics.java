/*
 * Holds seven independent int values, x, y, z, width, height, weight and depth, with a getter and
 * setter each. Nothing checks ranges or ties one field to another. Any int, negatives included, is
 * stored as given, and every field reads 0 until set.
 */
package unnamed;

public class Metrics {
    private int x;
    private int y;
    private int z;
    private int width;
    private int height;
    private int weight;
    private int depth;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }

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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
