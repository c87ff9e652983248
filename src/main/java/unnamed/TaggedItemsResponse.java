/*
 * BaseCodec subtype holding a TaggedItem array, stored by reference and null until set.
 */
package unnamed;

public class TaggedItemsResponse extends BaseCodec {
    private TaggedItem[] taggedItems;

    public TaggedItem[] getTaggedItems() {
        return taggedItems;
    }

    public void setTaggedItems(TaggedItem[] taggedItems) {
        this.taggedItems = taggedItems;
    }
}
