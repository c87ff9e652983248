package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LinkSetPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public LinkSetPacketReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    LinkSetPacket localLinkSetPacket = new LinkSetPacket();
    BaseCodec.read(localLinkSetPacket, paramDataInputStream);
    // Unlike the link list readers, no count precedes the flag. The array follows the base fields
    // directly.
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // Negative lengths are rejected before looping, so corrupt input never reaches the
      // dispatcher.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ItemInfo> localArrayList = new ArrayList<ItemInfo>();
      for (int k = 0; k < i; ++k)
      {
        ItemInfo localItemInfo = null;
        // A false element flag stores null and reads no bytes for that link.
        if (paramDataInputStream.readBoolean())
        {
          localItemInfo = new ItemInfo();
          ItemReader2.read(localItemInfo, paramDataInputStream);
        }
        localArrayList.add(localItemInfo);
      }
      ItemInfo[] arrayOfItemInfo = localArrayList.toArray(new ItemInfo[localArrayList.size()]);
      localLinkSetPacket.setLinks(arrayOfItemInfo);
    }
    this.owner.dispatcher.visit(localLinkSetPacket);
  }
}
