/*
 * Wraps one TaskItem reference, stored as given and null until set.
 */
package unnamed;

public class TaskMessage {
    private TaskItem task;

    public TaskItem getTask() {
        return task;
    }

    public void setTask(TaskItem task) {
        this.task = task;
    }
}
