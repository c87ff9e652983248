package unnamed;

public class VolumePacket extends BaseCodec {
    private int id;
    private long timestamp;
    private int width;
    private int height;
    private int depth;
    private MailItem[] layers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLayers(MailItem[] layers) {
        this.layers = layers;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public MailItem[] getLayers() {
        return layers;
    }

    // The mail list reply (requestMails): its page of mails, which page it is (from 1), the page
    // count, the mail count and the count of unread mails.
    public MailItem[] getMails() {
        return layers;
    }

    public int getPage() {
        return id;
    }

    public int getPageCount() {
        return width;
    }

    public int getMailCount() {
        return height;
    }

    public int getNewCount() {
        return depth;
    }
}
