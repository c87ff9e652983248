/*
 * Pairs a ShopItem with a level and an id. The item is stored by reference, so later edits to it
 * show here.
 */
package unnamed;

public class SkillData {
    private ShopItem item;
    private int level;
    private int id;

    public ShopItem getItem() {
        return item;
    }

    public void setItem(ShopItem item) {
        this.item = item;
    }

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
}
