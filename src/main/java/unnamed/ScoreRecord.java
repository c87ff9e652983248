/*
 * Holds one ranking row: a name, a score, an icon, a rank and two flags, all set through setters
 * that do no checks.
 */
package unnamed;

public class ScoreRecord {
    private String name;
    private int score;
    private String icon;
    /**
     * rank and score are stored separately, and neither is derived from the other here.
     */
    private int rank;
    /**
     * self and highlighted default to false and are independent of each other.
     */
    private boolean self;
    private boolean highlighted;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
