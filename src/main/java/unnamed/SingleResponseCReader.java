/*
 * Fills a SingleResponse from the base codec part and an optional ListItem, then hands it to
 * visitC on the hub's dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SingleResponseCReader implements PacketReader {
    final ClientHub hub;

    public SingleResponseCReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        SingleResponse response = new SingleResponse();
        BaseCodec.read(response, dataInputStream);

        // When the flag is false, no ListItem bytes are read and setItem is skipped.
        if (dataInputStream.readBoolean()) {
            ListItem item = new ListItem();
            ListItemCodec.read(item,
                    dataInputStream);
            response.setItem(item);
        }
        hub.dispatcher.visitC(response);

    }
}
