package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Stream service that hands incoming data to a packet dispatcher and
 * restarts when a status message arrives.
 */
public class ConnectionController extends StreamConnectionService {
   /**
    * Field initializers run before the constructor body, so this listener exists when it is
    * registered below.
    */
   private NoOpDataListener listener = new ReconnectListener(this);
   private PacketDispatcher dispatcher;

   public ConnectionController(StatusListener listener) {
      // The dispatcher shares the channel provided by the base service.
      this.dispatcher = new PacketDispatcher(listener, this.getChannel());
      NetworkListenerHub.getInstance().addListener(this.listener);
   }

   @Override
   protected void handleStream(DataInputStream stream) throws IOException {
      this.dispatcher.receive(stream);
   }

   @Override
   protected void sendHeartbeat() {
      // Only a heartbeat goes out. The dispatcher is not rebuilt.
      this.dispatcher.sendHeartbeat();
   }
}
