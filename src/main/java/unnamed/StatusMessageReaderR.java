package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderR
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderR(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StatusMessage localStatusMessage = new StatusMessage();
    BaseCodec.read(localStatusMessage, paramDataInputStream);
    // The message carries only the base fields. This reader's sole choice is routing it to
    // onItemR.
    this.owner.dispatcher.onItemR(localStatusMessage);
  }
}
