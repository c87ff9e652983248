/*
 * Holds an array of ItemInfo links assigned through setLinks.
 */
package unnamed;

public class LinkSetPacket extends BaseCodec {
    private ItemInfo[] links;

    public void setLinks(ItemInfo[] links) {
        this.links = links;
    }
}
