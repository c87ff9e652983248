/*
 * Mutable record that TaskInfoReader fills field by field; it does no checking of its own. The
 * reader sets name, description and note only when their presence flag in the stream is true, so
 * those three can remain null. It sets every int field on each read.
 */
package unnamed;

public class TaskInfo {
    private String name;
    private String note;
    /**
     * status, priority, repeat and the other ints are raw numbers: no constants or allowed ranges
     * are defined here, so their meaning lives with the code that reads them.
     */
    private int status;
    private int id;
    private String description;
    private int priority;
    /**
     * A plain int with no unit stated; any conversion to a calendar date is up to the caller.
     */
    private int dueDay;
    private int repeat;
    private int slot;
    private int weight;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getDueDay() {
        return dueDay;
    }

    public void setDueDay(int dueDay) {
        this.dueDay = dueDay;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
