/*
 * Pairs an int level with a BoundsRecord; info stays null and level stays zero until their setters
 * are called.
 */
package unnamed;

public class LevelData {
    private int level;
    private BoundsRecord info;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public BoundsRecord getInfo() {
        return info;
    }

    public void setInfo(BoundsRecord info) {
        this.info = info;
    }
}
