/*
 * Carries one int level, which defaults to 0 until setLevel runs.
 */
package unnamed;

public class LevelPacket extends BaseCodec {
    private int level;

    public void setLevel(int level) {
        this.level = level;
    }
}
