/*
 * Decodes a StatusMessage that carries only the base fields from BaseCodec, then hands it to
 * owner.handler.onItemLowerAt.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusConfirmPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public StatusConfirmPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    StatusMessage packet = new StatusMessage();
    BaseCodec.read(packet, stream);
    this.owner.handler.onItemLowerAt(packet);
  }
}
