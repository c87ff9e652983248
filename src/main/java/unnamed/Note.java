/*
 * Holds a note's title, tag, priority, body and column as plain fields with getters and setters,
 * doing no checking or decoding itself; every field starts at its Java default, null for the
 * strings and zero for the ints, until set.
 */
package unnamed;

public class Note {
    private String title;
    private String tag;
    private int priority;
    private String body;
    private int column;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }
}
