/*
 * Holds a state with a start time and an end time as plain fields. getId returns the state field,
 * not a separate id, so setState also changes what getId reports.
 */
package unnamed;

public class TimerRecord {
    private int state;
    private long startTime;
    private long endTime;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    // An item's id, as ItemRegistry and ItemCache match items by it.
    public int getId() {
        return state;
    }
}
