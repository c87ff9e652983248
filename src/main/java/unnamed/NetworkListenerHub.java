/*
 * Broadcasts status and chunk events to every registered StatusListener, and is itself a
 * StatusListener. That lets one hub be passed wherever a single listener is expected, such as the
 * PacketDispatcher constructor. getInstance lazily creates one shared hub, exposed as a
 * NetworkListenerRegistry.
 */
package unnamed;

import java.util.Vector;

public class NetworkListenerHub implements NetworkListenerRegistry, StatusListener {
    private static NetworkListenerHub instance = null;
    private Vector listeners = new Vector();

    public static NetworkListenerRegistry getInstance() {
        if (instance == null) {
            instance = new NetworkListenerHub();
        }
        return instance;
    }

    @Override
    public void addListener(StatusListener statusListener) {
        listeners.addElement(statusListener);
    }

    @Override
    public void onStatus(StatusMessage message) {
        // Listeners run in registration order, and a listener registered twice is called once per
        // registration.
        for(int i=0;i<listeners.size();i++) {
            ((StatusListener)listeners.elementAt(i)).onStatus(message);
        }
    }

    @Override
    public void onChunk(ChunkData chunkData) {
        for(int i=0;i<listeners.size();i++) {
            ((StatusListener)listeners.elementAt(i)).onChunk(chunkData);
        }
    }
}
