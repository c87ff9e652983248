/*
 * Reads the base fields and an optional Session, then hands the EntryRefPacket to
 * owner.handler.visitD.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class EntryRefUpdatePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public EntryRefUpdatePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    EntryRefPacket packet = new EntryRefPacket();
    BaseCodec.read(packet, stream);
    // When the flag is false, setEntry is skipped, but visitD is still called.
    if (stream.readBoolean())
    {
      Session entry = new Session();
      SessionReader.read(entry, stream);
      packet.setEntry(entry);
    }
    this.owner.handler.visitD(packet);
  }
}
