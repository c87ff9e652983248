package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderX
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderX(ClientHub paramClientHub)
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
    // onItemX.
    this.owner.dispatcher.onItemX(localStatusMessage);
  }
}
