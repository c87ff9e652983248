package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PointListPacketReaderA
  implements PacketReader
{
  final ClientHub owner;

  public PointListPacketReaderA(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    PointListPacket localPointListPacket = new PointListPacket();
    BaseCodec.read(localPointListPacket, paramDataInputStream);
    // Decoding matches PointListPacketReaderB and C. Only the dispatch target differs, so a format
    // change must touch all three.
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // Negative lengths throw IOException before any element is read.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ShopItem> localArrayList = new ArrayList<ShopItem>();
      for (int k = 0; k < i; ++k)
      {
        ShopItem localShopItem = null;
        // Missing points stay null in place, so the array length equals the wire count.
        if (paramDataInputStream.readBoolean())
        {
          localShopItem = new ShopItem();
          ShopItemReader.read(localShopItem, paramDataInputStream);
        }
        localArrayList.add(localShopItem);
      }
      ShopItem[] arrayOfShopItem = localArrayList.toArray(new ShopItem[localArrayList.size()]);
      localPointListPacket.setPoints(arrayOfShopItem);
    }
    this.owner.dispatcher.visit(localPointListPacket);
  }
}
