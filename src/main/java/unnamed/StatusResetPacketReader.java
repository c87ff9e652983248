package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusResetPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusResetPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // The stream holds only base fields for this message; onItemLowerAz receives them unchanged.
    this.owner.handler.onItemLowerAz(packet);
  }
}
