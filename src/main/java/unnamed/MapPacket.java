/*
 * Describes a width by height map of TaskInfo tiles. The tiles array is kept by reference, and its
 * length is not checked against the dimensions, so a 5 by 2 map may hold any tile count.
 */
package unnamed;

public class MapPacket extends BaseCodec {
    private int width;
    private int height;
    private TaskInfo[] tiles;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTiles(TaskInfo[] tiles) {
        this.tiles = tiles;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public TaskInfo[] getTiles() {
        return tiles;
    }
}
