package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LinkListPacketReaderA
  implements PacketReader
{
  final ClientHub owner;

  public LinkListPacketReaderA(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    LinkListPacket localLinkListPacket = new LinkListPacket();
    BaseCodec.read(localLinkListPacket, paramDataInputStream);
    // The count is read before the links flag and is never checked against the array length.
    localLinkListPacket.setCount(paramDataInputStream.readInt());
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // A negative length throws IOException, so nothing is dispatched for a corrupt packet.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ItemInfo> localArrayList = new ArrayList<ItemInfo>();
      for (int k = 0; k < i; ++k)
      {
        ItemInfo localItemInfo = null;
        // Each link has its own presence flag. Absent links stay null at their index.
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
    // Decoding matches LinkListPacketReaderB, which differs only by routing to dispatchB.
    this.owner.dispatcher.visitB(localLinkListPacket);
  }
}
