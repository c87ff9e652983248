/*
 * Decodes an ItemChangeMessage, an optional TimerRecord followed by a count int, and passes it to
 * visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemChangeReader
   implements PacketReader
{
    public ItemChangeReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        ItemChangeMessage msg = new ItemChangeMessage();
        // The flag comes before the count, so the count's bytes sit after the record when one is
        // present and right after the flag when not.
        if ( istream.readBoolean() )
        {
			TimerRecord record = new TimerRecord();
			TimerRecordReader.read(record, istream);
			msg.setExtra(record);
		}
        msg.setCount( istream.readInt() );
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
