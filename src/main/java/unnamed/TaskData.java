/*
 * Wraps a single TaskInfo reference, null until setInfo is called.
 */
package unnamed;

public class TaskData {
    private TaskInfo info;

    public TaskInfo getInfo() {
        return info;
    }

    public void setInfo(TaskInfo info) {
        this.info = info;
    }
}
