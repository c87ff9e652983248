package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusClosePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusClosePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // This message carries base fields only before it is handed to onItemLowerAs.
    this.owner.handler.onItemLowerAs(packet);
  }
}
