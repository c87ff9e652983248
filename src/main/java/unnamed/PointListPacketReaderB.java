package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PointListPacketReaderB
  implements PacketReader
{
  final ClientHub owner;

  public PointListPacketReaderB(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    PointListPacket localPointListPacket = new PointListPacket();
    BaseCodec.read(localPointListPacket, paramDataInputStream);
    // Decoding is shared with PointListPacketReaderA and C, and this one routes to dispatchB.
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // A corrupt negative count ends the read with IOException, and nothing is dispatched.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ShopItem> localArrayList = new ArrayList<ShopItem>();
      for (int k = 0; k < i; ++k)
      {
        ShopItem localShopItem = null;
        // Each point has its own presence flag. Absent ones remain null at their index.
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
    this.owner.dispatcher.visitB(localPointListPacket);
  }
}
