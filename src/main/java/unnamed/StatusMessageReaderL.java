package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderL
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderL(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StatusMessage localStatusMessage = new StatusMessage();
    BaseCodec.read(localStatusMessage, paramDataInputStream);
    // The message is just the base fields. Routing to onItemL is the only reader-specific step.
    this.owner.dispatcher.onItemL(localStatusMessage);
  }
}
