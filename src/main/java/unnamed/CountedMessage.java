package unnamed;

public class CountedMessage {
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
}
