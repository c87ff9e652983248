package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderL
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderL(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusMessage message = new StatusMessage();
    BaseCodec.read(message, in);
    // The message is just the base fields. Routing to onItemL is the only reader-specific step.
    this.owner.dispatcher.onItemL(message);
  }
}
