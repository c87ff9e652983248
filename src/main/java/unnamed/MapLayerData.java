/*
 * A packet holding an array of TileData on top of BaseCodec's common fields.
 */
package unnamed;

public class MapLayerData extends BaseCodec {
    private TileData[] tiles;

    public TileData[] getTiles() {
        return tiles;
    }

    public void setTiles(TileData[] tiles) {
        this.tiles = tiles;
    }
}
