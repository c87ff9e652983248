/*
 * Decodes a TaggedItemsResponse in wire order and hands it to the listener's visit. The base
 * fields come first, and the array flag is the byte right after them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes base fields and an optional TaggedItem array, read element by element with
 * TaggedItemReader, then calls visit.
 */
public class TaggedItemsReader
   implements PacketReader
{
    public TaggedItemsReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        TaggedItemsResponse msgBase = new TaggedItemsResponse();
        BaseCodec.read(msgBase, istream);
        if ( istream.readBoolean() )
        {
			// Read only when the array flag is true; a negative count throws IOException before
			// any element is read.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<TaggedItem> items = new ArrayList<TaggedItem>();
			for (int i = 0; i < szItems; ++i)
			{
				TaggedItem item = null;
				if ( istream.readBoolean())
				{
					item = new TaggedItem();
					TaggedItemReader.read(item, istream);
				}
				// A false element flag stores null, keeping wire positions: count 2 with flags
				// false, true gives [null, item].
				items.add(item);
			}
			msgBase.setTaggedItems(items.toArray(new TaggedItem[items.size()]));
		}
        // Not reached if any element read fails.
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
