package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PointListPacketReaderC
  implements PacketReader
{
  final ClientHub owner;

  public PointListPacketReaderC(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    PointListPacket localPointListPacket = new PointListPacket();
    BaseCodec.read(localPointListPacket, paramDataInputStream);
    // Decoding is shared with PointListPacketReaderA and B, and this one routes to dispatchC.
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // Negative lengths are rejected before looping, so corrupt input never reaches the
      // dispatcher.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ShopItem> localArrayList = new ArrayList<ShopItem>();
      for (int k = 0; k < i; ++k)
      {
        ShopItem localShopItem = null;
        // A false element flag leaves null at that position and reads no point bytes.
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
    this.owner.dispatcher.visitC(localPointListPacket);
  }
}
