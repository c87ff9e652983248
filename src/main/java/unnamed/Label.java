/*
 * Six plain fields with getters and setters: three strings (note, title, text) and three ints (id,
 * priority, color). The strings start null and the ints 0, and no setter checks or copies
 * anything.
 */
package unnamed;

public class Label {
    private String note;
    private int id;
    private String title;
    private String text;
    private int priority;
    private int color;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
