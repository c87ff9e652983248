package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionalEntryReader
   implements PacketReader
{
    public OptionalEntryReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        EntryMessage msg = new EntryMessage();
        // One presence flag guards the whole entry; visit is called whether or not it is
        // present.
        if ( istream.readBoolean() )
		{
			Session item = new Session();
			SessionReader.read(item, istream);
			msg.setEntry(item);
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
