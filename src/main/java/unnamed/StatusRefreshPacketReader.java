package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusRefreshPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusRefreshPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // The base fields are the whole payload here; onItemLowerAw gets the filled packet.
    this.owner.handler.onItemLowerAw(packet);
  }
}
