/*
 * Holds a TaskInfo array of tiles assigned through setTiles.
 */
package unnamed;

public class TileUpdatePacket extends BaseCodec {
    private TaskInfo[] tiles;

    public void setTiles(TaskInfo[] tiles) {
        this.tiles = tiles;
    }
}
