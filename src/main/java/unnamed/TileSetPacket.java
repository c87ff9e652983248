/*
 * Holds a TaskInfo array of tiles, returned as the same reference that was set.
 */
package unnamed;

public class TileSetPacket extends BaseCodec {
    private TaskInfo[] tiles;

    public void setTiles(TaskInfo[] tiles) {
        this.tiles = tiles;
    }
    public TaskInfo[] getTiles() {
        return tiles;
    }
}
