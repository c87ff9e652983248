package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShopItemListReaderC
  implements PacketReader
{
  final ClientHub owner;

  public ShopItemListReaderC(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    ShopItemListPacket packet = new ShopItemListPacket();
    BaseCodec.read(packet, in);
    // Decoding is shared with ShopItemListReader and B, and this one routes to visitC.
    if (in.readBoolean())
    {
      int count = in.readInt();
      // Negative lengths are rejected before looping, so corrupt input never reaches the
      // dispatcher.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ShopItem> items = new ArrayList<ShopItem>();
      for (int i = 0; i < count; ++i)
      {
        ShopItem item = null;
        // A false element flag leaves null at that position and reads no item bytes.
        if (in.readBoolean())
        {
          item = new ShopItem();
          ShopItemReader.read(item, in);
        }
        items.add(item);
      }
      packet.setItems(items.toArray(new ShopItem[items.size()]));
    }
    this.owner.dispatcher.visitC(packet);
  }
}
