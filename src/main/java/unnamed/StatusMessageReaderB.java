package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderB
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderB(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StatusMessage localStatusMessage = new StatusMessage();
    BaseCodec.read(localStatusMessage, paramDataInputStream);
    // The decoding is shared with the other status readers. Only the handler, onItemB, differs.
    this.owner.dispatcher.onItemB(localStatusMessage);
  }
}
