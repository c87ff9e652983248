package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusMessageReaderM
  implements PacketReader
{
  final ClientHub owner;

  public StatusMessageReaderM(ClientHub paramClientHub)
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
    // onItemM.
    this.owner.dispatcher.onItemM(localStatusMessage);
  }
}
