/*
 * On each call, delivers a new SignalMessage to visit without reading any bytes from the stream.
 */
package unnamed;

import java.io.DataInputStream;

public class SimpleSignalReader
   implements PacketReader
{
    public SimpleSignalReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
    {
        // A fresh message is built on each call, so no message object is shared between packets.
        SignalMessage msg = new SignalMessage();
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
