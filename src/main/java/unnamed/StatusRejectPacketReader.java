package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusRejectPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusRejectPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Reads nothing after the base fields, then dispatches to onItemLowerAx.
    this.owner.handler.onItemLowerAx(packet);
  }
}
