/*
 * Decodes a treasure change packet into a TreasureChangeMessage and passes it to
 * owner.listener.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TreasureChangeReader
   implements PacketReader
{
    public TreasureChangeReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        // Reads an optional complex item, optional text, then a mandatory count, always in that
        // order.
        TreasureChangeMessage msg = new TreasureChangeMessage();
        // A false flag leaves the complex item null, so getItem on the message then returns null.
        if ( istream.readBoolean() )
		{
			ComplexItem item = new ComplexItem();
			ComplexItemCodec.read(item, istream);
			msg.setComplex(item);
		}
        if ( istream.readBoolean() )
            msg.setText(istream.readUTF());
        // Read even when both flags are false; the message's getAction reports this value.
        msg.setCount( istream.readInt() );
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
