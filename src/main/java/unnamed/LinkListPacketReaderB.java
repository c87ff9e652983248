package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LinkListPacketReaderB
  implements PacketReader
{
  final ClientHub owner;

  public LinkListPacketReaderB(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    LinkListPacket localLinkListPacket = new LinkListPacket();
    BaseCodec.read(localLinkListPacket, paramDataInputStream);
    // The count precedes the links flag and is not compared with the array length.
    localLinkListPacket.setCount(paramDataInputStream.readInt());
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // Negative lengths throw before looping, so no partial packet is dispatched.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ItemInfo> localArrayList = new ArrayList<ItemInfo>();
      for (int k = 0; k < i; ++k)
      {
        ItemInfo localItemInfo = null;
        // Absent links remain null at their index, keeping positions aligned with the sender.
        if (paramDataInputStream.readBoolean())
        {
          localItemInfo = new ItemInfo();
          ItemReader2.read(localItemInfo, paramDataInputStream);
        }
        localArrayList.add(localItemInfo);
      }
      ItemInfo[] arrayOfItemInfo2 = localArrayList.toArray(new ItemInfo[localArrayList.size()]);
      localLinkListPacket.setLinks(arrayOfItemInfo2);
    }
    // Decoding is identical to LinkListPacketReaderA. Only this dispatchB call differs.
    this.owner.dispatcher.visitC(localLinkListPacket);
  }
}
