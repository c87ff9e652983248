package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShopItemListReaderB
  implements PacketReader
{
  final ClientHub owner;

  public ShopItemListReaderB(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    ShopItemListPacket packet = new ShopItemListPacket();
    BaseCodec.read(packet, in);
    // Decoding is shared with ShopItemListReader and C, and this one routes to visitB.
    if (in.readBoolean())
    {
      int count = in.readInt();
      // A corrupt negative count ends the read with IOException, and nothing is dispatched.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ShopItem> items = new ArrayList<ShopItem>();
      for (int i = 0; i < count; ++i)
      {
        ShopItem item = null;
        // Each item has its own presence flag. Absent ones remain null at their index.
        if (in.readBoolean())
        {
          item = new ShopItem();
          ShopItemReader.read(item, in);
        }
        items.add(item);
      }
      packet.setItems(items.toArray(new ShopItem[items.size()]));
    }
    this.owner.dispatcher.visitB(packet);
  }
}
