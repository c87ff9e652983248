package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemRenameReader implements PacketReader {

    final ClientHub owner;

    public ItemRenameReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, data);
        owner.listener.onItemLowerAb(message);
    }
}
