/*
 * Turns one incoming packet into a StatusMessage filled by BaseCodec.read. It hands the message
 * straight to the dispatcher's listener through onStatus before read returns.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReader implements PacketReader {
    final PacketDispatcher dispatcher;

    public StatusMessageReader(PacketDispatcher packetDispatcher) {
        dispatcher = packetDispatcher;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, dataInputStream);
        dispatcher.listener.onStatus(message);
    }
}
