package unnamed;

public class TileListPacket extends BaseCodec {
    private ArenaPlayer[] tiles;

    public void setTiles(ArenaPlayer[] tiles) {
        this.tiles = tiles;
    }
    public ArenaPlayer[] getTiles() {
        return tiles;
    }
}
