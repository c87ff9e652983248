/*
 * Decodes a TripleIntResponse made of base fields, three ints and an optional TripleItem array,
 * then hands it to the listener's visit. Reads happen strictly in wire order, so each field's
 * offset depends on all those before it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TripleIntReader
   implements PacketReader
{
    public TripleIntReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        TripleIntResponse msgBase = new TripleIntResponse();
        BaseCodec.read(msgBase, istream);
        // These three ints are read unconditionally, in this order.
        msgBase.setValue1(istream.readInt());
        msgBase.setValue2(istream.readInt());
        msgBase.setValue3(istream.readInt());
        if ( istream.readBoolean() )
        {
			// A negative count throws IOException before any element is read, so visit is skipped.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<TripleItem> items = new ArrayList<TripleItem>();
			for (int i = 0; i < szItems; ++i)
			{
				TripleItem item = null;
				if ( istream.readBoolean())
				{
					item = new TripleItem();
					TripleItemCodec.read(item, istream);
				}
				// A false element flag stores null: count 3 with flags true, false, true gives
				// [item, null, item].
				items.add(item);
			}
			msgBase.setTripleItems(items.toArray(new TripleItem[items.size()]));
		}
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
