package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderA
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderA(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusMessage message = new StatusMessage();
    BaseCodec.read(message, in);
    // The message is only the base fields. Routing it to onItemA is this reader's sole role.
    this.owner.dispatcher.onItemA(message);
  }
}
