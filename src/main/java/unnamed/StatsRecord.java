/*
 * Plain mutable holder of one long id and six int values. Each getter returns what its setter last
 * stored, and zero before any set. Nothing is validated or derived, so negative or out-of-range
 * numbers pass through unchanged.
 */
package unnamed;

public class StatsRecord {
    private int level;
    private int gold;
    /**
     * The only 64-bit field; it holds ids beyond the int range that the other fields cannot.
     */
    private long id;
    private int type;
    private int exp;
    private int wins;
    private int losses;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getWins() {
        return wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public int getLosses() {
        return losses;
    }

    public void setLosses(int losses) {
        this.losses = losses;
    }
}
