/*
 * Reads a count and an optional array of EntryListItem records into an EntryListPacket and passes
 * it to owner.handler.visit. Unlike most readers here, it does not call BaseCodec first.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EntryCountPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public EntryCountPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    EntryListPacket packet = new EntryListPacket();
    // This value is stored as-is and has nothing to do with the array length read below.
    packet.setCount(stream.readInt());
    if (stream.readBoolean()) {
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<EntryListItem> entries = new ArrayList<EntryListItem>();
      for (int i = 0; i < count; i++)
      {
        EntryListItem entry = null;
        // An element whose flag is false stays null at its index.
        if (stream.readBoolean())
        {
          entry = new EntryListItem();
          EntryListItemCodec.read(entry, stream);
        }
        entries.add(entry);
      }
      // When the outer flag is false, setListEntries is never called.
      packet.setListEntries(entries.toArray(new EntryListItem[entries.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
