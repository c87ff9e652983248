/*
 * Bundles six int values (level, experience, health, stage, score, rank), one ItemInfo owner, and
 * arrays of FieldItem slots and ComplexItem modules.
 */
package unnamed;

public class ComplexPacket extends BaseCodec {
    /**
     * All int fields default to 0 until their setters run.
     */
    private int level;
    private int experience;
    private int health;
    /**
     * owner is an object reference and stays null until setOwner is called.
     */
    private ItemInfo owner;
    private int stage;
    private int score;
    private int rank;
    /**
     * The slots and modules arrays are kept by reference, so getSlots and getModules hand back the
     * same instances that were set.
     */
    private FieldItem[] slots;
    private ComplexItem[] modules;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOwner(ItemInfo owner) {
        this.owner = owner;
    }

    public void setSlots(FieldItem[] slots) {
        this.slots = slots;
    }

    public void setModules(ComplexItem[] modules) {
        this.modules = modules;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public ItemInfo getOwner() {
        return owner;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getRank() {
        return rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public FieldItem[] getSlots() {
        return slots;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public ComplexItem[] getModules() {
        return modules;
    }
}
