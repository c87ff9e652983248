/*
 * Decodes one ItemListResponse in wire order and passes the finished object to the listener. No
 * callback happens if the stream fails or ends partway through.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads base fields and an optional LinkItem array, each element decoded by LinkItemReader, then calls
 * visitB.
 */
public class ItemListSyncReader
   implements PacketReader
{
    public ItemListSyncReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        ItemListResponse msgBase = new ItemListResponse();
        BaseCodec.read(msgBase, istream);
        if ( istream.readBoolean() )
        {
			// The count follows the array flag; a negative value throws IOException before any
			// element is read.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<LinkItem> items = new ArrayList<LinkItem>();
			for (int i = 0; i < szItems; ++i)
			{
				LinkItem item = null;
				if ( istream.readBoolean())
				{
					item = new LinkItem();
					LinkItemReader.read(item, istream);
				}
				// A false element flag stores null, keeping wire positions: count 2 with flags
				// true, false gives [item, null].
				items.add(item);
			}
			msgBase.setLinkItems(items.toArray(new LinkItem[items.size()]));
		}
        // The listener sees the message only after every element is read.
        owner.listener.visitB( msgBase );
    }

    final ClientHub owner;
}
