/*
 * Decodes a TripleIntRecordResponse in wire order: base fields, three ints, then an optional
 * RecordItem array, passed to the listener. Decoding stops with IOException on a negative count or
 * a short stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TripleIntRecordReader
   implements PacketReader
{
    public TripleIntRecordReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        TripleIntRecordResponse msgBase = new TripleIntRecordResponse();
        BaseCodec.read(msgBase, istream);
        // The three ints are always present and take no presence flag.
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
			List<RecordItem> items = new ArrayList<RecordItem>();
			for (int i = 0; i < szItems; ++i)
			{
				RecordItem item = null;
				if ( istream.readBoolean())
				{
					item = new RecordItem();
					RecordItemCodec.read(item, istream);
				}
				items.add(item);
			}
			msgBase.setRecordItems(items.toArray(new RecordItem[items.size()]));
		}
        // Delivered through visitB only after the whole array has decoded.
        owner.listener.visitB( msgBase );
    }

    final ClientHub owner;
}
