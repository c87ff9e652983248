package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderB
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderB(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusMessage message = new StatusMessage();
    BaseCodec.read(message, in);
    // The decoding is shared with the other status readers. Only the handler, onItemB, differs.
    this.owner.dispatcher.onItemB(message);
  }
}
