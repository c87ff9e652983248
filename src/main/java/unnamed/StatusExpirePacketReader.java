package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusExpirePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusExpirePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Only base fields are on the wire here before onItemLowerAu is called.
    this.owner.handler.onItemLowerAu(packet);
  }
}
