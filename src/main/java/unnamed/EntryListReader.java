/*
 * Decodes an EntryListMessage without calling BaseCodec: a count int comes first, then an optional
 * array of entry items, and the message is passed to visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EntryListReader
   implements PacketReader
{
    public EntryListReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        EntryListMessage msg = new EntryListMessage();
        // The count is stored as sent; it is separate from the array length and is not checked
        // against it.
        msg.setCount( istream.readInt() );
        if ( istream.readBoolean() )
        {
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<EntryListItem> items = new ArrayList<EntryListItem>();
			for (int i = 0; i < szItems; ++i)
			{
				EntryListItem item = null;
				if ( istream.readBoolean())
				{
					item = new EntryListItem();
					EntryListItemCodec.read(item, istream);
				}
				// A false element flag adds null, keeping each item at its wire position.
				items.add(item);
			}
			msg.setEntries(items.toArray(new EntryListItem[items.size()]));
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
