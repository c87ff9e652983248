/*
 * Holds one pet's level, nickname, optional sub item, mood and energy with plain getters and
 * setters, doing no decoding itself. Fields not set stay at Java defaults, so a pet read without a
 * nickname or sub item keeps null there while the ints start at zero.
 */
package unnamed;

public class PetEntry {
    private int level;
    private String nickname;
    private ComplexSubItem subItem;
    private int mood;
    private int energy;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public ComplexSubItem getSubItem() {
        return subItem;
    }

    public void setSubItem(ComplexSubItem subItem) {
        this.subItem = subItem;
    }

    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }
}
