/*
 * Decodes a PagedResponse of base fields, page and page size ints, and an optional PagedItem
 * array, then passes it to the listener's visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PagedItemsReader
   implements PacketReader
{
    public PagedItemsReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        PagedResponse msgBase = new PagedResponse();
		BaseCodec.read(msgBase, istream);
        // Page and page size are stored as sent; neither is checked against the array length that
        // follows.
        msgBase.setPage(istream.readInt());
        msgBase.setPageSize(istream.readInt());
        if ( istream.readBoolean() )
        {
			// A negative count throws IOException before any element is read, so visit is skipped.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<PagedItem> items = new ArrayList<PagedItem>();
			for (int i = 0; i < szItems; ++i)
			{
				PagedItem item = null;
				if ( istream.readBoolean())
				{
					item = new PagedItem();
					PagedItemCodec.read(item, istream);
				}
				// A false element flag stores null, keeping wire positions: count 2 with flags
				// true, false gives [item, null].
				items.add(item);
			}
			msgBase.setPagedItems(items.toArray(new PagedItem[items.size()]));
		}
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
