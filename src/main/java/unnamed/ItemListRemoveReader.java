/*
 * Decodes an ItemListResponse of base fields plus an optional LinkItem array in wire order and
 * hands it to the listener; any IOException stops delivery.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Same wire layout as ItemListSyncReader; the decoded message goes to visit instead.
 */
public class ItemListRemoveReader
   implements PacketReader
{
    public ItemListRemoveReader( ClientHub owner )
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
			// A negative count is rejected with IOException before any element is read; a zero
			// count gives an empty array.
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
				// Elements whose flag is false stay null, so count 3 with flags false, true, true
				// gives [null, item, item].
				items.add(item);
			}
			msgBase.setLinkItems(items.toArray(new LinkItem[items.size()]));
		}
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
