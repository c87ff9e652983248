/*
 * Describes a width by height grid with a Status array of cells. Nothing here ties cells.length to
 * the dimensions, so a 4 by 3 grid can be given any number of cells.
 */
package unnamed;

public class GridPacket extends BaseCodec {
    private int width;
    private int height;
    private Status[] cells;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCells(Status[] cells) {
        this.cells = cells;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Status[] getCells() {
        return cells;
    }
}
