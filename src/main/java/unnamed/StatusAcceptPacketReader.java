package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusAcceptPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusAcceptPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Base fields only; once read, the StatusMessage goes to onItemLowerAp.
    this.owner.handler.onItemLowerAp(packet);
  }
}
