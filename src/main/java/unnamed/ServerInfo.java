/*
 * Holds one server entry as ServerInfoReader decodes it: the id, then the optional name, display
 * name and host, then the port, the status and the recommended flag. A string absent from the
 * stream stays null, so a caller must check the host before connecting.
 */
package unnamed;

/**
 * One server row: status 0 is normal, 1 under maintenance and 2 full. The host and
 * port are the TCP address the client connects to.
 */
public class ServerInfo {
    private int id;
    private String name;
    private String displayName;
    private String host;
    /**
     * The port is kept as a full int, and nothing here limits it to the TCP range of 0 to 65535.
     */
    private int port;
    private int status;
    /**
     * recommended defaults to false and is independent of status, so a full server can still be
     * marked recommended.
     */
    private boolean recommended;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }
}
