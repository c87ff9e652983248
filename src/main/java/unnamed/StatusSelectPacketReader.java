package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusSelectPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusSelectPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // No payload beyond the base fields; the packet goes straight to visitC.
    this.owner.handler.visitC(packet);
  }
}
