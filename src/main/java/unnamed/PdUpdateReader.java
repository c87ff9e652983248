/*
 * Reads a StatusMessage using only BaseCodec and hands it to the listener; any bytes after the
 * base fields are left unread in the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PdUpdateReader
   implements PacketReader
{
    public PdUpdateReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        // Same layout as PdRequestReader; only the callback, onItemLowerAn, differs.
        StatusMessage msgBase = new StatusMessage();
		BaseCodec.read(msgBase, istream);
        owner.listener.onItemLowerAn( msgBase );
    }

    final ClientHub owner;
}
