/*
 * Pairs an int id with a LinkItem; they stay 0 and null until set.
 */
package unnamed;

public class IndexedLinkMessage {
    private int id;
    private LinkItem link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LinkItem getLink() {
        return link;
    }

    public void setLink(LinkItem link) {
        this.link = link;
    }
}
