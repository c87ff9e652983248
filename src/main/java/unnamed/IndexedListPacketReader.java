/*
 * Reads an IndexedListPacket, made of base fields, a count, an index and an optional array of
 * Session records, and dispatches it to owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IndexedListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public IndexedListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    IndexedListPacket packet = new IndexedListPacket();
    BaseCodec.read(packet, stream);
    // Both ints are stored as given, before the array flag. The count field stands apart from the
    // array length read at the flag.
    packet.setCount(stream.readInt());
    packet.setIndex(stream.readInt());
    if (stream.readBoolean()) {
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<Session> entries = new ArrayList<Session>();
      for (int i = 0; i < count; i++)
      {
        Session entry = null;
        // A false element flag keeps a null entry in place, so indexes match the wire positions.
        if (stream.readBoolean())
        {
          entry = new Session();
          SessionReader.read(entry, stream);
        }
        entries.add(entry);
      }
      // This is reached only when the array-present flag is true.
      packet.setEntries(entries.toArray(new Session[entries.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
