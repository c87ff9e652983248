/*
 * Mutable holder that pairs a kind, a count, a label, a long id and a long time with three
 * optional nested records and an array of layout entries. Object references start as null and
 * numbers as zero.
 */
package unnamed;

public class Progress {
    private int kind;
    /**
     * task, item and extra may each be null when unset, so check them before reading through.
     */
    private TaskInfo task;
    private RecordItem item;
    private ExtraRecord extra;
    /**
     * id and time are longs, unlike count; narrowing them to int would lose range.
     */
    private long id;
    private long time;
    /**
     * The array is stored and returned by reference, so it is never copied.
     */
    private LayoutEntry[] layouts;
    private int count;
    private String label;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public TaskInfo getTask() {
        return task;
    }

    public void setTask(TaskInfo task) {
        this.task = task;
    }

    public RecordItem getItem() {
        return item;
    }

    public void setItem(RecordItem item) {
        this.item = item;
    }

    public ExtraRecord getExtra() {
        return extra;
    }

    public void setExtra(ExtraRecord extra) {
        this.extra = extra;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
