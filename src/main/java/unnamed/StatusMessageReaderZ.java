package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderZ
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderZ(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusMessage message = new StatusMessage();
    BaseCodec.read(message, in);
    // The message is just the base fields. Routing to onItemZ is the only reader-specific step.
    this.owner.dispatcher.onItemZ(message);
  }
}
