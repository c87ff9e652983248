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

    // The platform bridge, for the charge tasks: the one that GameMIDlet.getPlatform() gives.
    public PlatformBridge getPlatform() {
        return com.lorlevo.GameMIDlet.getPlatform();
    }

    @Override
    protected void handleStream(DataInputStream stream) throws IOException {
        this.hub.dispatch(stream);
    }

    @Override
    protected void sendHeartbeat() {
        this.hub.sendHeartbeat();
    }
}
