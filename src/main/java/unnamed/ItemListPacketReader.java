/*
 * Decodes an ItemListPacket from the base fields and an optional array of ItemEntry records, then
 * passes it to owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public ItemListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    ItemListPacket packet = new ItemListPacket();
    BaseCodec.read(packet, stream);
    if (stream.readBoolean()) {
      // A negative length throws before any element is read, and zero gives an empty array.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<ItemEntry> items = new ArrayList<ItemEntry>();
      for (int i = 0; i < count; i++)
      {
        ItemEntry item = null;
        // Each element's flag byte decides whether ItemEntryReader runs. A false flag adds null,
        // which keeps the array as long as count.
        if (stream.readBoolean())
        {
          item = new ItemEntry();
          ItemEntryReader.read(item, stream);
        }
        items.add(item);
      }
      packet.setItems(items.toArray(new ItemEntry[items.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
