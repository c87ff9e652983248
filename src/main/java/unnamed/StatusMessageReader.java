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
        StatusMessage accountInfo = new StatusMessage();
        BaseCodec.read(accountInfo, dataInputStream);
        dispatcher.listener.onStatus(accountInfo);
    }
}
