package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads a status message from the stream and forwards it to the event pump.
 */
public class PacketReceiver implements PacketReader {
   /**
    * Reads one status message and passes it to the hub's event pump.
    */
   final ClientHub server;

   public PacketReceiver(ClientHub server) {
      this.server = server;
   }

   @Override
   public void read(DataInputStream stream) throws IOException {
      StatusMessage message = new StatusMessage();
      // The message is fully decoded before posting. An IOException leaves nothing posted.
      BaseCodec.read(message, stream);
      this.server.eventPump.onItemLowerAl(message);
   }
}
