package unnamed;

// The version check's reply, from the login server (NoticeInfoReader) and the game server
// (VersionCheckReader) alike: the newest version, a title, where to get it, and whether the
// update is forced or offered.
public class NoticeInfo extends BaseCodec {
    private String version;
    private String title;
    private String url;
    private boolean forceUpdate;
    private boolean hasUpdate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean hasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }
}
