/*
 * Pairs an int count with an EntryListItem array. Nothing ties count to the array's length.
 */
package unnamed;

public class EntryListMessage {
    private int count;
    private EntryListItem[] entries;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public EntryListItem[] getEntries() {
        return entries;
    }

    public void setEntries(EntryListItem[] entries) {
        this.entries = entries;
    }
}
