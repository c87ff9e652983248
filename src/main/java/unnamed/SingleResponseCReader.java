package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SingleResponseCReader implements PacketReader {
    final ClientHub hub;

    public SingleResponseCReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * After the base fields, one flag byte says whether a list item follows. When it is zero the
     * item stays unset.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        SingleResponse getAckPacket = new SingleResponse();
        BaseCodec.read(getAckPacket, dataInputStream);

        if (dataInputStream.readBoolean()) {
            ListItem node = new ListItem();
            ListItemCodec.read(node,
                    dataInputStream);
            getAckPacket.setItem(node);
        }
        hub.dispatcher.visitC(getAckPacket);

    }
}
