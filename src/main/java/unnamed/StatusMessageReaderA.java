package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderA
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderA(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StatusMessage localStatusMessage = new StatusMessage();
    BaseCodec.read(localStatusMessage, paramDataInputStream);
    // The message is only the base fields. Routing it to onItemA is this reader's sole role.
    this.owner.dispatcher.onItemA(localStatusMessage);
  }
}
