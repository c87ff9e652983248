package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderC
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderC(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusMessage message = new StatusMessage();
    BaseCodec.read(message, in);
    // The message is just the base fields. Routing to onItemC is the only reader-specific step.
    this.owner.dispatcher.onItemC(message);
  }
}
