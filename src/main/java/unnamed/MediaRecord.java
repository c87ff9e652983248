/*
 * A plain holder that pairs an int type and a url string with a nested MediaInfo; info and url
 * stay null until set.
 */
package unnamed;

public class MediaRecord {
    private int type;
    private MediaInfo info;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MediaInfo getInfo() {
        return info;
    }

    public void setInfo(MediaInfo info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
