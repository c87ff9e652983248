package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class EntryRefPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public EntryRefPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    EntryRefPacket packet = new EntryRefPacket();
    BaseCodec.read(packet, stream);
    // The session is optional; with a false flag setEntry is never called and visit still
    // runs.
    if (stream.readBoolean())
    {
      Session entry = new Session();
      SessionReader.read(entry, stream);
      packet.setEntry(entry);
    }
    this.owner.handler.visit(packet);
  }
}
