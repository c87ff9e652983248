/*
 * Holds a level, an id and an ItemInfo owner as plain mutable values with no checks. The owner
 * stays null until it is set.
 */
package unnamed;

public class GuildData {
    private int level;
    private int id;
    private ItemInfo owner;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ItemInfo getOwner() {
        return owner;
    }

    public void setOwner(ItemInfo owner) {
        this.owner = owner;
    }
}
