package unnamed;

public class ServerConfig {
    public static ServerConfig instance = null;
    public String serverUrl;

    public static ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    public void setServerUrl(String url) {
        serverUrl = url;
    }
    
    public String getServerUrl() {
        return serverUrl;
    }
}
