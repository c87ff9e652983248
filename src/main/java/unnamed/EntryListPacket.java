package unnamed;

public class EntryListPacket extends BaseCodec {
    private ComplexSubItem[] entries;

    public void setEntries(ComplexSubItem[] entries) {
        this.entries = entries;
    }
    public ComplexSubItem[] getEntries() {
        return entries;
    }
}
