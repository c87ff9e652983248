package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionalWrapperReader
   implements PacketReader
{
    public OptionalWrapperReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        WrapperMessage msg = new WrapperMessage();
        // Wrapper is optional; visit is called either way, with setWrapper called only when
        // present.
        if ( istream.readBoolean() )
        {
			WrapperItem item = new WrapperItem();
			WrapperItemCodec.read(item, istream);
			msg.setWrapper(item);
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
