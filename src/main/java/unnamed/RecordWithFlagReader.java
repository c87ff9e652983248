package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RecordWithFlagReader
   implements PacketReader
{
    public RecordWithFlagReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        RecordMessage msg = new RecordMessage();
        // The record is optional; visit fires either way, with setRecord called only when
        // present.
        if ( istream.readBoolean() )
		{
			RecordItem item = new RecordItem();
			RecordItemCodec.read(item, istream);
			msg.setRecord(item);
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
