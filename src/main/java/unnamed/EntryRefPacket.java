package unnamed;

public class EntryRefPacket extends BaseCodec {
    private EntryItem entry;

    public EntryItem getEntry() {
        return entry;
    }

    public void setEntry(EntryItem entry) {
        this.entry = entry;
    }
}
