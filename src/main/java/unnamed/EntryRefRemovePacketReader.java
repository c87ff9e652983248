package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class EntryRefRemovePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public EntryRefRemovePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    EntryRefPacket packet = new EntryRefPacket();
    BaseCodec.read(packet, stream);
    // The session record is optional; when absent, setEntry is skipped and visitC still
    // runs.
    if (stream.readBoolean())
    {
      Session entry = new Session();
      SessionReader.read(entry, stream);
      packet.setEntry(entry);
    }
    this.owner.handler.visitC(packet);
  }
}
