package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderQ
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderQ(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StatusMessage localStatusMessage = new StatusMessage();
    BaseCodec.read(localStatusMessage, paramDataInputStream);
    // The decoding is identical to the other status readers. Only the handler, onItemQ, differs.
    this.owner.dispatcher.onItemQ(localStatusMessage);
  }
}
