package unnamed;

// Connects a service to its peer; ActivityWorker runs connect() off the game thread.
public class NetClient {
    private final StreamConnectionService service;
    private final String host;
    private final int port;

    public NetClient(StreamConnectionService service, String host, int port) {
        this.service = service;
        this.host = host;
        this.port = port;
    }

    public void connect() {
        service.connect(host, port);
    }
}
