/*
 * Decodes an ItemsResponse in strict wire order and passes it to the listener. The base fields
 * must be consumed first, because the array flag is the next byte after them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes an update: base fields, then an optional ListItem array, delivered via visitC.
 */
public class ItemsUpdateReader
   implements PacketReader
{
    public ItemsUpdateReader( ClientHub owner )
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
            // A negative count throws IOException before any element is read; a zero count still
            // sets an empty array.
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
                // A false element flag stores null instead of reading an item, so count 3 with
                // flags true, false, true yields [item, null, item].
                items.add(item);
            }
            msgBase.setItems(items.toArray(new ListItem[items.size()]));
        }
        // Reached only if the whole array decoded without an exception.
        owner.listener.visitC( msgBase );
    }

    final ClientHub owner;
}
