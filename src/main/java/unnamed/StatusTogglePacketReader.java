package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusTogglePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusTogglePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Only the base fields are consumed before the packet is dispatched to visitD.
    this.owner.handler.visitD(packet);
  }
}
