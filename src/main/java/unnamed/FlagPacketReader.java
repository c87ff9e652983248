/*
 * Decodes an ActiveStatePacket from the base fields plus one boolean active flag and passes it to
 * the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class FlagPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public FlagPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    ActiveStatePacket packet = new ActiveStatePacket();
    BaseCodec.read(packet, stream);
    // This flag is read after the base fields.
    packet.setActive(stream.readBoolean());
    this.owner.dispatcher.visit(packet);
  }
}
