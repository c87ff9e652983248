/*
 * Decodes a TextMessage holding an optional string and passes it to the listener's visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TextMessageReader
   implements PacketReader
{
    public TextMessageReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        TextMessage msg = new TextMessage();
        // readUTF expects a two-byte length followed by modified UTF-8; without the flag, setText
        // is not called.
        if ( istream.readBoolean() )
            msg.setText(istream.readUTF());
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
