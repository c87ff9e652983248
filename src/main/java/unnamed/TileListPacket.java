package unnamed;

public class TileListPacket extends BaseCodec {
    private TileItem[] tiles;

    public void setTiles(TileItem[] tiles) {
        this.tiles = tiles;
    }
    public TileItem[] getTiles() {
        return tiles;
    }
}
