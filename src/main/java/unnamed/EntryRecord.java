/*
 * Holds a name with two ints, id and role. The ints start at zero and the name is null until set.
 */
package unnamed;

public class EntryRecord {
    private String name;
    private int id;
    private int role;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
