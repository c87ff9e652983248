package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusReader2 implements PacketReader {
    final PacketDispatcher dispatcher;

    public StatusReader2(PacketDispatcher packetDispatcher) {
        dispatcher = packetDispatcher;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        StatusMessage accountInfo = new StatusMessage();
        BaseCodec.read(accountInfo, dataInputStream);
        dispatcher.listener.onStatus(accountInfo);
    }
}
