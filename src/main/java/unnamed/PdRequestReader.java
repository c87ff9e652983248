/*
 * Decodes a StatusMessage from base fields alone and passes it to the listener's onItemLowerAm; no
 * bytes beyond what BaseCodec reads are consumed.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PdRequestReader
   implements PacketReader
{
    public PdRequestReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        StatusMessage msgBase = new StatusMessage();
		BaseCodec.read(msgBase, istream);
        owner.listener.onItemLowerAm( msgBase );
    }

    final ClientHub owner;
}
