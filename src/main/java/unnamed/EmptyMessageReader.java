package unnamed;

import java.io.DataInputStream;

public class EmptyMessageReader
   implements PacketReader
{
    public EmptyMessageReader( ClientHub owner )
    {
        this.owner = owner;
    }

    /**
     * Consumes no bytes; every call delivers a fresh empty message to visit.
     */
    @Override
    public void read( DataInputStream istream )
    {
        EmptyMessage msg = new EmptyMessage();
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
