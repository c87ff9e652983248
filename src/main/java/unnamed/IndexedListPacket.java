/*
 * Holds a Session array together with an int count and an int index, each set separately. Neither
 * int is checked against the array, so index may fall outside entries.
 */
package unnamed;

public class IndexedListPacket extends BaseCodec {
    private int count;
    private int index;
    private Session[] entries;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntries(Session[] entries) {
        this.entries = entries;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Session[] getEntries() {
        return entries;
    }
}
