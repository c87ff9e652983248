/*
 * Wraps a single Session reference as entry, null until setEntry is called.
 */
package unnamed;

public class EntryRefPacket extends BaseCodec {
    private Session entry;

    public Session getEntry() {
        return entry;
    }

    public void setEntry(Session entry) {
        this.entry = entry;
    }
}
