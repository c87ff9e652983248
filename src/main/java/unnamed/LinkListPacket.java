package unnamed;

public class LinkListPacket extends BaseCodec {
    private int count;
    private ItemInfo[] links;

    public int getSelectedIndex() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLinks(ItemInfo[] links) {
        this.links = links;
    }

    public ItemInfo[] getHeroes() {
        return links;
    }
}
