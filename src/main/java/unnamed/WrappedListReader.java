/*
 * Decodes a WrappedListResponse of base fields plus an optional FlaggedItem array and hands it to
 * the listener's visit. The array flag is the byte right after the base fields, so BaseCodec must
 * run first.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WrappedListReader
   implements PacketReader
{
    public WrappedListReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        WrappedListResponse msgBase = new WrappedListResponse();
        BaseCodec.read(msgBase, istream);
        if ( istream.readBoolean() )
        {
			// The count is read only when the array flag is true.
			final int szItems = istream.readInt();
			// Negative counts throw; zero gives an empty array and visit still fires.
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			// Holds one entry per counted element, including nulls for those that are absent.
			List<FlaggedItem> flaggedItems = new ArrayList<FlaggedItem>();
			for (int i = 0; i < szItems; ++i)
			{
				FlaggedItem flaggedItem = null;
				if ( istream.readBoolean())
				{
					flaggedItem = new FlaggedItem();
					FlaggedItemCodec.read(flaggedItem, istream);
				}
				// A false element flag stores null: count 3 with flags true, true, false yields
				// [item, item, null].
				flaggedItems.add(flaggedItem);
			}
			msgBase.setFlaggedItems(flaggedItems.toArray(new FlaggedItem[flaggedItems.size()]));
		}
        // Not reached if any element read throws, so the listener never sees a partial message.
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
