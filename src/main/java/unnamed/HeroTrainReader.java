package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class HeroTrainReader
  implements PacketReader
{
  final ClientHub owner;

  public HeroTrainReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusMessage message = new StatusMessage();
    BaseCodec.read(message, in);
    // The decoding is identical to the other status readers. Only the handler, onItemK, differs.
    this.owner.dispatcher.onItemK(message);
  }
}
