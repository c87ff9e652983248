package unnamed;

public class TileItem {
}
