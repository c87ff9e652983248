/*
 * Packet reader that decodes a status message from the stream through the base codec and passes it
 * to the hub's handler.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class DataReceiver
        implements PacketReader
{
    final ClientHub host;

    public DataReceiver(ClientHub hub){
        host = hub;
    }

    @Override
    public void read(DataInputStream stream)throws IOException
    {
        StatusMessage message = new StatusMessage();
        BaseCodec.read(message, stream);
        host.handler.onItemS(message);
    }
}
