package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TroopRecallReader
  implements PacketReader
{
  final ClientHub owner;

  public TroopRecallReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusMessage message = new StatusMessage();
    BaseCodec.read(message, in);
    // The message carries only the base fields. This reader's sole choice is routing it to
    // onItemP.
    this.owner.dispatcher.onItemP(message);
  }
}
