/*
 * Reads the base fields and then two booleans, visible followed by enabled, into a
 * ToggleStatePacket, and dispatches it to owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ToggleFlagsPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public ToggleFlagsPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    ToggleStatePacket packet = new ToggleStatePacket();
    BaseCodec.read(packet, stream);
    // The order of these two reads must match the wire, or the two flags would swap.
    packet.setVisible(stream.readBoolean());
    packet.setEnabled(stream.readBoolean());
    this.owner.handler.visit(packet);
  }
}
