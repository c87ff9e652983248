/*
 * Mutable holder that groups five records: a task, a property record, a complex sub-item, an
 * attachment and a rule. They are set and read only through plain accessors, with no checks. Each
 * getter returns null until its setter has run, so a caller must handle any of the five being
 * absent.
 */
package unnamed;

public class ExtraRecord {
    private TaskInfo task;
    private PropertyRecord property;
    private ComplexSubItem subItem;
    private AttachmentRecord attachment;
    private RuleRecord rule;

    public TaskInfo getTask() {
        return task;
    }

    public void setTask(TaskInfo task) {
        this.task = task;
    }

    public PropertyRecord getProperty() {
        return property;
    }

    public void setProperty(PropertyRecord property) {
        this.property = property;
    }

    public ComplexSubItem getSubItem() {
        return subItem;
    }

    public void setSubItem(ComplexSubItem subItem) {
        this.subItem = subItem;
    }

    public AttachmentRecord getAttachment() {
        return attachment;
    }

    public void setAttachment(AttachmentRecord attachment) {
        this.attachment = attachment;
    }

    public RuleRecord getRule() {
        return rule;
    }

    public void setRule(RuleRecord rule) {
        this.rule = rule;
    }
}
