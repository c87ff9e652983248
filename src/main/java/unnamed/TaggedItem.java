/*
 * Plain holder that TaggedItemReader fills from the stream; nothing here validates or derives
 * values. The reader sets the three String fields only when the stream marks them present, so they
 * can stay null. The int, long and boolean fields are always set by a read.
 */
package unnamed;

public class TaggedItem {
    private String name;
    private int level;
    private int id;
    /**
     * The only long field; the reader takes eight bytes for it, against four for each int.
     */
    private long time;
    private String icon;
    private int count;
    private boolean enabled;
    private String tag;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
