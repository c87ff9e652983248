/*
 * Holds two arrays, ComplexSubItem entries and EntryListItem listEntries, plus an int count that
 * is set on its own.
 */
package unnamed;

public class EntryListPacket extends BaseCodec {
    private ComplexSubItem[] entries;
    /**
     * count is not derived from either array, so it can differ from their lengths; a count of 10
     * with a 3-element array is accepted.
     */
    private int count;
    private EntryListItem[] listEntries;

    public void setEntries(ComplexSubItem[] entries) {
        this.entries = entries;
    }
    public ComplexSubItem[] getEntries() {
        return entries;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public EntryListItem[] getListEntries() {
        return listEntries;
    }

    public void setListEntries(EntryListItem[] listEntries) {
        this.listEntries = listEntries;
    }
}
