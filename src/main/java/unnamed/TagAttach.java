/*
 * Wraps a single TagRef reference, null until setTag is called.
 */
package unnamed;

public class TagAttach {
    private TagRef tag;

    public TagRef getTag() {
        return tag;
    }

    public void setTag(TagRef tag) {
        this.tag = tag;
    }
}
