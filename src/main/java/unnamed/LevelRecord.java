/*
 * Plain mutable record with one getter and one setter per field and no validation. The two strings
 * stay null and the numbers stay zero until set, so a caller reading a partly filled record sees
 * those defaults.
 */
package unnamed;

public class LevelRecord {
    private String name;
    private int level;
    private int id;
    /**
     * Held as a long, unlike the int fields; this class fixes no unit for it.
     */
    private long time;
    /**
     * Raw int; this class defines no meaning for its values.
     */
    private int state;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
