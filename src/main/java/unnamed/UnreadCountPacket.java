/*
 * Holds the unread count, which UnreadCountReader reads as one four-byte int.
 */
package unnamed;

public class UnreadCountPacket {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
