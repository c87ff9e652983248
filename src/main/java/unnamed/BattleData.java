/*
 * Holds one battle entry's level, id and score as plain ints, plus a TimerRecord in extra. The
 * ints start at zero and extra stays null until set.
 */
package unnamed;

public class BattleData {
    private int level;
    private TimerRecord extra;
    private int id;
    private int score;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public TimerRecord getExtra() {
        return extra;
    }

    public void setExtra(TimerRecord extra) {
        this.extra = extra;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
