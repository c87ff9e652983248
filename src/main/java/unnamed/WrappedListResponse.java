/*
 * A BaseCodec message whose body is an array of FlaggedItem entries, null until set.
 */
package unnamed;

public class WrappedListResponse extends BaseCodec {
    private FlaggedItem[] flaggedItems;

    public FlaggedItem[] getFlaggedItems() {
        return flaggedItems;
    }

    public void setFlaggedItems(FlaggedItem[] flaggedItems) {
        this.flaggedItems = flaggedItems;
    }
}
