/*
 * Holds one activity record as plain mutable properties with no checks: every setter stores its
 * argument as given, null included, and every getter returns the stored value. Nothing here reads
 * or writes a stream.
 */
package unnamed;

public class Activity {
    private String name;
    private int kind;
    private String note;
    private long startedAt;
    private TaskInfo task;
    private RecordItem item;
    private long endedAt;
    private boolean finished;
    private Channel[] channels;
    private Channel[] pinnedChannels;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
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

    public long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Returns the array itself, not a copy, so changing its elements changes this Activity; the
     * same holds for getPinnedChannels and for the arrays the setters receive.
     */
    public Channel[] getChannels() {
        return channels;
    }

    public void setChannels(Channel[] channels) {
        this.channels = channels;
    }

    public Channel[] getPinnedChannels() {
        return pinnedChannels;
    }

    public void setPinnedChannels(Channel[] pinnedChannels) {
        this.pinnedChannels = pinnedChannels;
    }
}
