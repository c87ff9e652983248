/*
 * Extends BaseCodec with an array of LinkItem entries, null until set.
 */
package unnamed;

public class ItemListResponse extends BaseCodec {
    private LinkItem[] linkItems;

    public LinkItem[] getLinkItems() {
        return linkItems;
    }

    public void setLinkItems(LinkItem[] linkItems) {
        this.linkItems = linkItems;
    }
}
