/*
 * Decodes a TargetPacket from the base fields and an optional Activity record, then passes it to
 * owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TargetPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public TargetPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    TargetPacket packet = new TargetPacket();
    BaseCodec.read(packet, stream);
    // When the flag is false, the target is never set, but the handler still gets the packet.
    if (stream.readBoolean())
    {
      Activity target = new Activity();
      ActivityReader.read(target, stream);
      packet.setTarget(target);
    }
    this.owner.handler.visit(packet);
  }
}
