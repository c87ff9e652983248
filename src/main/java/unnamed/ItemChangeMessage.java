package unnamed;

public class ItemChangeMessage {
    private TimerRecord extra;
    private int count;

    public TimerRecord getExtra() {
        return extra;
    }

    public void setExtra(TimerRecord extra) {
        this.extra = extra;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // The item listeners' names: the count is the change's action (1 add, 2 replace, 3 remove), the
    // timer record the item.
    public int getAction() {
        return count;
    }

    public TimerRecord getItem() {
        return extra;
    }
}
