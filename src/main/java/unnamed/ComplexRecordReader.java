/*
 * Decodes a ComplexResponse and passes it to the listener's visit. The wire order is: base fields,
 * a nation id, an optional single receipt record, a create-role flag and a count, then three
 * optional arrays of receipt records, complex items and sub-items. Each field is read at a fixed
 * position, so any change must match the sender byte for byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComplexRecordReader
   implements PacketReader
{
    public ComplexRecordReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        ComplexResponse msgBase = new ComplexResponse();
        BaseCodec.read(msgBase, istream);
        msgBase.setNationId(istream.readInt());
        // When this flag is false no record bytes follow and setExtra is not called.
        if ( istream.readBoolean() )
        {
			ReceiptRecord record = new ReceiptRecord();
			ReceiptRecordReader.read(record, istream);
			msgBase.setExtra(record);
		}
        // The create-role flag and the count come after the optional record, so their offset
        // depends on whether that record was present.
        msgBase.setNeedCreateRole( istream.readBoolean() );
        msgBase.setCount(istream.readInt());
        // Each of the three arrays has its own presence flag and count, and each count is checked
        // separately; a negative count throws IOException and visit is never reached.
        if ( istream.readBoolean() )
        {
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<ReceiptRecord> items = new ArrayList<ReceiptRecord>();
			for (int i = 0; i < szItems; ++i)
			{
				ReceiptRecord item = null;
				// Per-element flags let the sender leave gaps: a false flag stores null at that
				// index instead of reading a record.
				if ( istream.readBoolean())
				{
					item = new ReceiptRecord();
					ReceiptRecordReader.read(item, istream);
				}
				items.add(item);
			}
			msgBase.setExtras(items.toArray(new ReceiptRecord[items.size()]));
		}
        if ( istream.readBoolean() )
        {
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<ComplexItem> items = new ArrayList<ComplexItem>();
			for (int i = 0; i < szItems; ++i)
			{
				ComplexItem item = null;
				if ( istream.readBoolean())
				{
					item = new ComplexItem();
					ComplexItemCodec.read(item, istream);
				}
				items.add(item);
			}
			msgBase.setComplexItems(items.toArray(new ComplexItem[items.size()]));
		}
        if ( istream.readBoolean() )
        {
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<ComplexSubItem> items = new ArrayList<ComplexSubItem>();
			for (int i = 0; i < szItems; ++i)
			{
				ComplexSubItem item = null;
				if ( istream.readBoolean())
				{
					item = new ComplexSubItem();
					ComplexSubItemCodec.read(item, istream);
				}
				items.add(item);
			}
			msgBase.setSubItems(items.toArray(new ComplexSubItem[items.size()]));
		}
        // Visit runs only after all three arrays are read, so a stream that ends early leaves the
        // listener untouched.
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
