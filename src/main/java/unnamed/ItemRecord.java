/*
 * A bean for one record: a name, a task, an extra record, an id and a time, a type, a record item
 * and two Channel arrays. Every object field is null until set, and the setters store what they
 * are given without copying.
 */
package unnamed;

public class ItemRecord {
    private String name;
    private TaskInfo task;
    private ExtraRecord extra;
    /**
     * id and time are held as longs, while type is an int.
     */
    private long id;
    private long time;
    /**
     * groups and rows share the Channel element type but are separate fields; setting one leaves
     * the other unchanged.
     */
    private Channel[] groups;
    private int type;
    private RecordItem recordItem;
    private Channel[] rows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TaskInfo getTask() {
        return task;
    }

    public void setTask(TaskInfo task) {
        this.task = task;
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

    public Channel[] getGroups() {
        return groups;
    }

    public void setGroups(Channel[] groups) {
        this.groups = groups;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RecordItem getRecordItem() {
        return recordItem;
    }

    public void setRecordItem(RecordItem recordItem) {
        this.recordItem = recordItem;
    }

    public Channel[] getRows() {
        return rows;
    }

    public void setRows(Channel[] rows) {
        this.rows = rows;
    }
}
