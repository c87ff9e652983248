/*
 * Carries a timestamp, a count and three further long times (sent, received, expire) as
 * independent fields. No unit or ordering is enforced between them, so an expire time earlier than
 * the sent time is stored as given.
 */
package unnamed;

public class TimingPacket extends BaseCodec {
    private long timestamp;
    /**
     * count is the only int; the rest are longs, and all default to 0.
     */
    private int count;
    private long sentTime;
    private long receivedTime;
    private long expireTime;

    public long getTimestamp() {
        return timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCount() {
        return count;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
