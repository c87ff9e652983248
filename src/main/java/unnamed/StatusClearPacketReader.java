package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusClearPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusClearPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Reads base fields only, then hands the StatusMessage to onItemLowerAr.
    this.owner.handler.onItemLowerAr(packet);
  }
}
