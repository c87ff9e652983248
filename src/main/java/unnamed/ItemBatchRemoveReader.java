/*
 * Decodes an ItemBatchResponse in wire order and passes it to visitB, so the listener can handle
 * it apart from the visit delivery of the same layout.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Same wire layout as ItemBatchReader; the decoded message goes to visitB instead.
 */
public class ItemBatchRemoveReader
   implements PacketReader
{
    public ItemBatchRemoveReader( ClientHub owner )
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
			// A negative count throws IOException before any element is read, and visitB is not
			// called.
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
				// Null is added for each element whose flag is false: count 2 with flags true,
				// false gives [item, null].
				items.add(item);
			}
			msgBase.setBatchItems(items.toArray(new BatchItem[items.size()]));
		}
        owner.listener.visitB( msgBase );
    }

    final ClientHub owner;
}
