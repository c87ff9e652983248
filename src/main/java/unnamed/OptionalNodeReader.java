package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionalNodeReader
   implements PacketReader
{
    public OptionalNodeReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        NodeMessage msg = new NodeMessage();
        // The container is optional; visit fires either way, with setContainer called only when
        // present.
        if ( istream.readBoolean() )
		{
			ItemContainer item = new ItemContainer();
			ItemContainerReader.readItemContainer(item, istream);
			msg.setContainer(item);
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
