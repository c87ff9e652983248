/*
 * Decodes a MultiFieldResponse: base fields, seven int values, then three optional arrays of
 * tagged items, field items and complex items, and passes it to visit. Every field sits at a fixed
 * position after the one before it, so adding, removing or reordering a read shifts all later
 * fields. A negative count in any array throws IOException, and the listener is then never called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MultiFieldListReader
   implements PacketReader
{
    public MultiFieldListReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        MultiFieldResponse msgBase = new MultiFieldResponse();
        BaseCodec.read(msgBase, istream);
        // The seven ints are always present; they are read in order without any flag and stored in
        // value1 through value7.
        msgBase.setValue1(istream.readInt());
        msgBase.setValue2(istream.readInt());
        msgBase.setValue3(istream.readInt());
        msgBase.setValue4(istream.readInt());
        msgBase.setValue5(istream.readInt());
        msgBase.setValue6(istream.readInt());
        msgBase.setValue7(istream.readInt());
        // The first array has its own presence flag; when it is false the count and elements are
        // skipped and setTaggedItems is not called.
        if ( istream.readBoolean() )
        {
			// A negative count aborts here before any tagged item is read; zero gives an empty
			// array.
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<TaggedItem> items = new ArrayList<TaggedItem>();
			for (int i = 0; i < szItems; ++i)
			{
				TaggedItem item = null;
				if ( istream.readBoolean())
				{
					item = new TaggedItem();
					TaggedItemReader.read(item, istream);
				}
				// A false element flag adds null, so count 2 with flags true, false gives [item,
				// null].
				items.add(item);
			}
			msgBase.setTaggedItems(items.toArray(new TaggedItem[items.size()]));
		}
        // Second array holds FieldItems decoded by FieldItemReader; each array has its own presence
        // flag.
        if ( istream.readBoolean() )
        {
			final int szItems = istream.readInt();
			if (szItems < 0)
				throw new IOException("Invalid item count: " + szItems);
			List<FieldItem> items = new ArrayList<FieldItem>();
			for (int i = 0; i < szItems; ++i)
			{
				FieldItem item = null;
				if ( istream.readBoolean())
				{
					item = new FieldItem();
					FieldItemReader.read(item, istream);
				}
				items.add(item);
			}
			msgBase.setFieldItems(items.toArray(new FieldItem[items.size()]));
		}
        // The third array follows the same flag, count and per-element flag pattern, using
        // ComplexItemCodec for each element that is present.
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
        // Called only after all three arrays decode; a short stream leaves the listener untouched.
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
