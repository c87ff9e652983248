package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SingleItemReader
   implements PacketReader
{
    public SingleItemReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        SingleResponse msgBase = new SingleResponse();
        BaseCodec.read(msgBase, istream);
        // Without the flag no ListItem bytes follow, and setItem is never called before visit.
        if ( istream.readBoolean() )
		{
			ListItem item = new ListItem();
			ListItemCodec.read(item, istream);
			msgBase.setItem(item);
		}
        owner.listener.visit( msgBase );
    }

    final ClientHub owner;
}
