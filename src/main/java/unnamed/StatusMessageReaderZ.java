package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderZ
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderZ(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StatusMessage localStatusMessage = new StatusMessage();
    BaseCodec.read(localStatusMessage, paramDataInputStream);
    // The message is just the base fields. Routing to onItemZ is the only reader-specific step.
    this.owner.dispatcher.onItemZ(localStatusMessage);
  }
}
