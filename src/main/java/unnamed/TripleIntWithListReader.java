/*
 * Decodes a TripleIntListResponse of base fields, three ints and an optional array of
 * FlaggedItems, then hands it to the listener. Every field is read in fixed order, so the array
 * flag is the byte right after the third int. If any read throws, the listener is not called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TripleIntWithListReader
   implements PacketReader
{
    public TripleIntWithListReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        // Same leading layout as TripleIntReader, but the array holds FlaggedItems and goes to
        // visit.
        TripleIntListResponse msgBase = new TripleIntListResponse();
        BaseCodec.read(msgBase, istream);
        // The three ints are read unconditionally, in order.
        msgBase.setValue1(istream.readInt());
        msgBase.setValue2(istream.readInt());
        msgBase.setValue3(istream.readInt());
        if ( istream.readBoolean() )
        {
			// A negative count throws IOException before any element is read; zero gives an empty
			// array.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<FlaggedItem> items = new ArrayList<FlaggedItem>();
			for (int i = 0; i < szItems; ++i)
			{
				FlaggedItem item = null;
				if ( istream.readBoolean())
				{
					item = new FlaggedItem();
					FlaggedItemCodec.read(item, istream);
				}
				// Absent elements stay null: count 2 with flags false, true gives [null, item].
				items.add(item);
			}
			msgBase.setFlaggedItems(items.toArray(new FlaggedItem[items.size()]));
		}
        // Reached only after every element decodes without an exception.
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
