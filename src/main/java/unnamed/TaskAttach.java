/*
 * Holds one TaskAttachment reference, stored as given and null until set.
 */
package unnamed;

public class TaskAttach {
    private TaskAttachment attachment;

    public TaskAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(TaskAttachment attachment) {
        this.attachment = attachment;
    }
}
