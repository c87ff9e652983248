package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

// The game server, over ClientHub.
public class PlayerService extends StreamConnectionService {
    private ClientHub hub;

    public PlayerService(PacketVisitor visitor) {
        this.hub = new ClientHub(visitor, this.getChannel());
    }

    public ClientHub getSender() {
        return hub;
    }

    @Override
    protected void handleStream(DataInputStream stream) throws IOException {
        this.hub.dispatch(stream);
    }

    @Override
    protected void reset() {
        this.hub.sendHeartbeat();
    }
}
