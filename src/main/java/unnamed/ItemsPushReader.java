package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Same layout as ItemsSyncReader; only the listener method, visit, differs.
 */
public class ItemsPushReader
   implements PacketReader
{
    public ItemsPushReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        SegmentArrayPacket packet = new SegmentArrayPacket();
        BaseCodec.read(packet, istream);
        if ( istream.readBoolean() )
        {
			// If the stream ends mid-list the IOException propagates and visit is not
			// called.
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
				items.add(item);
			}
			packet.setSegments(items.toArray(new ListItem[items.size()]));
		}
        owner.listener.visit( packet );
    }

    final ClientHub owner;
}
