/*
 * Reads the base fields and one boolean into a SelectionPacket, then passes it to
 * owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SelectionFlagPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public SelectionFlagPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    SelectionPacket packet = new SelectionPacket();
    BaseCodec.read(packet, stream);
    // readBoolean treats any nonzero byte as true.
    packet.setSelected(stream.readBoolean());
    this.owner.handler.visit(packet);
  }
}
