package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderF
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderF(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusMessage message = new StatusMessage();
    BaseCodec.read(message, in);
    // The message is just the base fields. Routing to onItemF is the only reader-specific step.
    this.owner.dispatcher.onItemF(message);
  }
}
