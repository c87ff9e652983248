package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderC
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderC(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StatusMessage localStatusMessage = new StatusMessage();
    BaseCodec.read(localStatusMessage, paramDataInputStream);
    // The message is just the base fields. Routing to onItemC is the only reader-specific step.
    this.owner.dispatcher.onItemC(localStatusMessage);
  }
}
