/*
 * Holds one channel's record item, int id, long time and layout entries. The object fields start
 * null and the numbers start at zero until their setters run.
 */
package unnamed;

public class Channel {
    private RecordItem item;
    private int id;
    private long time;
    private LayoutEntry[] layouts;

    public RecordItem getItem() {
        return item;
    }

    public void setItem(RecordItem item) {
        this.item = item;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public LayoutEntry[] getLayouts() {
        return layouts;
    }

    public void setLayouts(LayoutEntry[] layouts) {
        this.layouts = layouts;
    }
}
