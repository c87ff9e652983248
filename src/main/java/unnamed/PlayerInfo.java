package unnamed;

/**
 * The player's own state that the screens show: score and level, as the login state gives them, and the copper,
 * as the mall's replies give it, and the gold, as the capital's stats give it.
 */
public class PlayerInfo {
    private int score;
    private int level;
    private int copper;
    private int gold;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCopper() {
        return copper;
    }

    public void setCopper(int copper) {
        this.copper = copper;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
