/*
 * Holds one record's id, text, type, read flag and sender with plain getters and setters and no
 * logic of its own; unset fields keep Java defaults: zero id and type, false read, null text and
 * sender.
 */
package unnamed;

public class NoteRecord {
    private int id;
    private String text;
    private int type;
    private boolean read;
    private String sender;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
