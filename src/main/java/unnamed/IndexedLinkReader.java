package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IndexedLinkReader
   implements PacketReader
{
    public IndexedLinkReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        IndexedLinkMessage msg = new IndexedLinkMessage();
        // Mandatory id first, then an optional link item decoded by LinkItemReader; visit
        // fires either way.
        msg.setId( istream.readInt() );
        if ( istream.readBoolean() )
		{
			LinkItem item = new LinkItem();
			LinkItemReader.read(item, istream);
			msg.setLink(item);
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
