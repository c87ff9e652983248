/*
 * Holds a long time with a tag string and a source string as plain properties; nothing here links
 * or validates the three.
 */
package unnamed;

public class Timestamp {
    private long time;
    private String tag;
    private String source;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
