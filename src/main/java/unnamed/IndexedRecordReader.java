/*
 * Decodes an IndexedMessage, an id int followed by an optional IndexedItem behind one boolean
 * flag, and passes it to visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IndexedRecordReader
   implements PacketReader
{
    public IndexedRecordReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        IndexedMessage msg = new IndexedMessage();
        msg.setId( istream.readInt() );
        // When the flag is false no item bytes are read and setIndexed is not called.
        if ( istream.readBoolean() )
		{
			IndexedItem item = new IndexedItem();
			IndexedItemCodec.read(item, istream);
			msg.setIndexed(item);
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
