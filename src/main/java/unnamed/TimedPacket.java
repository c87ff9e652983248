/*
 * Pairs an int id with a Progress value as plain properties, with no checks and Java's 0 and null
 * as defaults.
 */
package unnamed;

public class TimedPacket {
    private int id;
    private Progress progress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Progress getProgress() {
        return progress;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }
}
