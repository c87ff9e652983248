package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RankChangeReader
   implements PacketReader
{
    public RankChangeReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        RankChangeMessage msg = new RankChangeMessage();
        // The payload is optional; when absent, visit still fires with no payload set.
        if ( istream.readBoolean() )
        {
			OptionalPayload payload = new OptionalPayload();
			OptionalPayloadCodec.read(payload, istream);
			msg.setRank(payload);
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
