package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusOpenPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusOpenPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Only BaseCodec fields are read before the packet is dispatched to onItemLowerAv.
    this.owner.handler.onItemLowerAv(packet);
  }
}
