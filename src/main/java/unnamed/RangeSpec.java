/*
 * Extends BaseCodec and adds four int fields (count, limit, flags, step) and four long fields
 * (start, end, min, max), each with a plain getter and setter and no checks between them.
 */
package unnamed;

public class RangeSpec extends BaseCodec {
    private int count;
    /**
     * start, end, min and max are longs; copying them into an int would truncate them.
     */
    private long start;
    private long end;
    private int limit;
    /**
     * flags is a plain int, and no bit meaning is read from it here.
     */
    private int flags;
    private long min;
    private long max;
    private int step;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public long getMin() {
        return min;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
