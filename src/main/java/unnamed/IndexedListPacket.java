package unnamed;

public class IndexedListPacket extends BaseCodec {
    private int count;
    private int index;
    private EntryItem[] entries;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntries(EntryItem[] entries) {
        this.entries = entries;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public EntryItem[] getEntries() {
        return entries;
    }
}
