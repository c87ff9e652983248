package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderG
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderG(ClientHub paramClientHub)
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
    // onItemG.
    this.owner.dispatcher.onItemG(localStatusMessage);
  }
}
