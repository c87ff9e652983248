package unnamed;

public class PointListPacket extends BaseCodec {
    private ShopItem[] points;

    public void setPoints(ShopItem[] points) {
        this.points = points;
    }
    public ShopItem[] getPoints() {
        return points;
    }
}
