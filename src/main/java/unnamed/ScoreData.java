/*
 * Pairs an int value with a ScoreInfo, which stays null until setInfo is called.
 */
package unnamed;

public class ScoreData {
    private int value;
    private ScoreInfo info;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public ScoreInfo getInfo() {
        return info;
    }

    public void setInfo(ScoreInfo info) {
        this.info = info;
    }
}
