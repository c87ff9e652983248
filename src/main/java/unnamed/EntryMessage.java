/*
 * Wraps a single Session as entry, null until it is set.
 */
package unnamed;

public class EntryMessage {
    private Session entry;

    public Session getEntry() {
        return entry;
    }

    public void setEntry(Session entry) {
        this.entry = entry;
    }
}
