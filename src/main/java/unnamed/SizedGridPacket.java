/*
 * Describes a width by height grid of Color cells. cells.length is not checked against the
 * dimensions, so a 3 by 3 grid may be given any number of cells.
 */
package unnamed;

public class SizedGridPacket extends BaseCodec {
    private int width;
    private int height;
    private Color[] cells;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCells(Color[] cells) {
        this.cells = cells;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Color[] getCells() {
        return cells;
    }
}
