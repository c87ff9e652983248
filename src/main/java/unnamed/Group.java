/*
 * A named group with an int id and an array of Frame objects. The array reference is stored as
 * given and is never checked for null.
 */
package unnamed;

public class Group {
    private String name;
    private int id;
    private Frame[] frames;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Frame[] getFrames() {
        return frames;
    }

    public void setFrames(Frame[] frames) {
        this.frames = frames;
    }
}
