/*
 * Holds one TimerRecord reference, stored as given and null until set, so the same object is
 * shared with whoever passed it in, plus two plain ints.
 */
package unnamed;

public class StatusData {
    private TimerRecord extra;
    private int code;
    private int count;

    public TimerRecord getExtra() {
        return extra;
    }

    public void setExtra(TimerRecord extra) {
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
