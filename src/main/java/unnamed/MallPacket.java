package unnamed;

/** The mall's goods with their stock, and the player's copper: the reply to opening the mall and to an exchange. */
public class MallPacket extends BaseCodec {
    private int copper;
    private MallGoods[] goods;

    public int getCopper() {
        return copper;
    }

    public void setCopper(int copper) {
        this.copper = copper;
    }

    public MallGoods[] getGoods() {
        return goods;
    }

    public void setGoods(MallGoods[] goods) {
        this.goods = goods;
    }
}
