package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusCancelPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusCancelPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Base fields are read, then the StatusMessage is passed to onItemLowerAq.
    this.owner.handler.onItemLowerAq(packet);
  }
}
