/*
 * Decodes a SegmentArrayPacket in wire order and hands it to the listener's visitB; nothing is
 * delivered if reading throws.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Same layout as ResultWithItemsReader, delivered via visitB instead of visitC.
 */
public class ItemsSyncReader
   implements PacketReader
{
    public ItemsSyncReader( ClientHub owner )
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
			// The count is read only when the array flag is set; a negative count throws
			// IOException and visitB is skipped.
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
				// Absent segments stay null at their index: count 2 with flags false, true gives
				// [null, item].
				items.add(item);
			}
			packet.setSegments(items.toArray(new ListItem[items.size()]));
		}
        owner.listener.visitB( packet );
    }

    final ClientHub owner;
}
