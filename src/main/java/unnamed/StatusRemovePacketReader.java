/*
 * Reads a StatusMessage made of base fields only and passes it to owner.handler.onItemLowerAy.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusRemovePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusRemovePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    this.owner.handler.onItemLowerAy(packet);
  }
}
