/*
 * Decodes an ItemsResponse from base fields plus an optional ListItem array and passes it to the
 * listener. Decoding stops with IOException on a bad count or a short stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Same wire layout as ChooseNationListReader; only the listener callback, visit, differs.
 */
public class ItemsRemoveReader
   implements PacketReader
{
    public ItemsRemoveReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        ItemsResponse msgBase = new ItemsResponse();
		BaseCodec.read(msgBase, istream);
        if ( istream.readBoolean() )
        {
			// A negative count throws before any element is read; zero gives an empty array that
			// is still set.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<ListItem> items = new ArrayList<ListItem>();
			for (int i = 0; i < szItems; ++i)
			{
				ListItem item = null;
				if ( istream.readBoolean())
				{
					item = new ListItem();
					ListItemCodec.read(item, istream);
				}
				// Null is kept for each element whose flag is false: count 3 with flags true,
				// true, false gives [item, item, null].
				items.add(item);
			}
			msgBase.setItems(items.toArray(new ListItem[items.size()]));
		}
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
