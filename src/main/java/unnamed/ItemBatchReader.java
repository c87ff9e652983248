/*
 * Turns one ItemBatchResponse packet into an object and hands it to the listener's visit, reading
 * fields strictly in wire order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads base fields and an optional BatchItem array, then delivers it to visit.
 */
public class ItemBatchReader
   implements PacketReader
{
    public ItemBatchReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        ItemBatchResponse msgBase = new ItemBatchResponse();
        BaseCodec.read(msgBase, istream);
        if ( istream.readBoolean() )
        {
			// The count is read only when the flag is true; a negative value throws IOException,
			// so visit is skipped.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<BatchItem> items = new ArrayList<BatchItem>();
			for (int i = 0; i < szItems; ++i)
			{
				BatchItem item = null;
				if ( istream.readBoolean())
				{
					item = new BatchItem();
					BatchItemReader.read(item, istream);
				}
				// Absent elements stay null: count 2 with element flags false, true yields [null,
				// item].
				items.add(item);
			}
			msgBase.setBatchItems(items.toArray(new BatchItem[items.size()]));
		}
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
