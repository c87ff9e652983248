package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusRestorePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusRestorePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    // Reads base fields only; visitB is called once they are fully consumed.
    this.owner.handler.visitB(packet);
  }
}
