/*
 * Reads one SegmentArrayPacket in wire order and hands it to the listener once decoding completes;
 * an IOException stops delivery.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes base fields, then an optional ListItem array, and passes the packet to visitC.
 */
public class ResultWithItemsReader
   implements PacketReader
{
    public ResultWithItemsReader( ClientHub owner )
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
			// A negative count throws IOException before any element is read; zero gives an empty
			// array that is still set.
			int szItems = istream.readInt();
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
				// Absent elements stay null at their index: count 3 with flags false, true, false
				// yields [null, item, null].
				items.add(item);
			}
			packet.setSegments(items.toArray(new ListItem[items.size()]));
		}
        // Reached only after every segment is read.
        owner.listener.visitC( packet );
    }

    final ClientHub owner;
}
