package unnamed;

/** The player's own state that the screens show: score and level, as the login state gives them. */
public class PlayerInfo {
    private int score;
    private int level;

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
}
