/*
 * Decodes one ItemsResponse packet from the stream in strict wire order and hands the result to
 * the owner's listener. Nothing is delivered if decoding throws partway through.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads base fields, then an optional ListItem array, and delivers it through visitB.
 */
public class ChooseNationListReader
   implements PacketReader
{
    public ChooseNationListReader( ClientHub owner )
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
			// The count is read only when the array flag is true; a negative count aborts with
			// IOException before any element is read or the listener is called.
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
				// Absent elements are kept as null so positions match the wire: count 3 with
				// element flags true, false, true gives [item, null, item].
				items.add(item);
			}
			msgBase.setItems(items.toArray(new ListItem[items.size()]));
		}
        owner.listener.visitB( msgBase );
    }

    final ClientHub owner;
}
