/*
 * Holds one TaskListEntry reference, stored as given and null until set.
 */
package unnamed;

public class TaskListAttach {
    private TaskListEntry entry;

    public TaskListEntry getEntry() {
        return entry;
    }

    public void setEntry(TaskListEntry entry) {
        this.entry = entry;
    }
}
