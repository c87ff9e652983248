package unnamed;

public class StringListPacket extends BaseCodec {
    private int count;
    private boolean enabled;
    private String[] names;

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public String[] getParts() {
        return names;
    }
}
