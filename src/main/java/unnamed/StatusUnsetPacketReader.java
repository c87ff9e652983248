package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusUnsetPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusUnsetPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Nothing is read past the base fields before the packet reaches visitE.
    this.owner.handler.visitE(packet);
  }
}
