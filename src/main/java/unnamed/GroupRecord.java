/*
 * Mutable record of an id, a count, a type and an array of EntryRecord participants. The count is
 * a separate field, and nothing here ties it to the length of the participants array.
 */
package unnamed;

public class GroupRecord {
    private int id;
    private int count;
    private int type;
    private EntryRecord[] participants;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EntryRecord[] getParticipants() {
        return participants;
    }

    public void setParticipants(EntryRecord[] participants) {
        this.participants = participants;
    }
}
