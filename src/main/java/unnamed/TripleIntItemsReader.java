/*
 * Decodes a TripleIntItemsResponse: base fields, three ints, then an optional ExtraItem array, and
 * passes it to visit. A bad count or a short stream throws IOException, and the listener is then
 * not called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TripleIntItemsReader
   implements PacketReader
{
    public TripleIntItemsReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        TripleIntItemsResponse msgBase = new TripleIntItemsResponse();
        BaseCodec.read(msgBase, istream);
        // The three ints are always present and read in order, with no flag before them.
        msgBase.setValue1(istream.readInt());
        msgBase.setValue2(istream.readInt());
        msgBase.setValue3(istream.readInt());
        if ( istream.readBoolean() )
        {
			// A negative count aborts before any element is read; zero gives an empty array.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<ExtraItem> items = new ArrayList<ExtraItem>();
			for (int i = 0; i < szItems; ++i)
			{
				ExtraItem item = null;
				if ( istream.readBoolean())
				{
					item = new ExtraItem();
					ExtraItemCodec.read(item, istream);
				}
				// Null is added for each element whose flag is false, so count 2 with flags true,
				// false gives [item, null].
				items.add(item);
			}
			msgBase.setExtraItems(items.toArray(new ExtraItem[items.size()]));
		}
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
