/*
 * Joins a stream service to a MessageProtocol built on the service's channel. Incoming streams go
 * to the protocol's dispatch, and heartbeats are sent through it. getSender exposes the same
 * protocol for outgoing calls.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

// The login server, over MessageProtocol.
public class WorldService extends StreamConnectionService {
    private MessageProtocol protocol;

    public WorldService(ResultListener listener) {
        this.protocol = new MessageProtocol(listener, this.getChannel());
    }

    public MessageProtocol getSender() {
        return protocol;
    }

    @Override
    protected void handleStream(DataInputStream stream) throws IOException {
        this.protocol.dispatch(stream);
    }

    @Override
    protected void sendHeartbeat() {
        this.protocol.sendHeartbeat();
    }
}
