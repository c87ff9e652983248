package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShopItemListReader
  implements PacketReader
{
  final ClientHub owner;

  public ShopItemListReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    ShopItemListPacket packet = new ShopItemListPacket();
    BaseCodec.read(packet, in);
    // Decoding matches ShopItemListReaderB and C. Only the dispatch target differs, so a format
    // change must touch all three.
    if (in.readBoolean())
    {
      int count = in.readInt();
      // Negative lengths throw IOException before any element is read.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ShopItem> items = new ArrayList<ShopItem>();
      for (int i = 0; i < count; ++i)
      {
        ShopItem item = null;
        // Missing items stay null in place, so the array length equals the wire count.
        if (in.readBoolean())
        {
          item = new ShopItem();
          ShopItemReader.read(item, in);
        }
        items.add(item);
      }
      packet.setItems(items.toArray(new ShopItem[items.size()]));
    }
    this.owner.dispatcher.visit(packet);
  }
}
