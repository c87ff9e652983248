/*
 * Adds a single long timestamp to the fields inherited from BaseCodec.
 */
package unnamed;

public class TimestampRecord extends BaseCodec {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
