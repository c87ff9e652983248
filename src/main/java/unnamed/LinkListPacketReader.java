package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LinkListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public LinkListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    LinkListPacket packet = new LinkListPacket();
    BaseCodec.read(packet, stream);
    // This count is a plain field set on the packet, separate from the array length read below.
    packet.setCount(stream.readInt());
    if (stream.readBoolean()) {
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<ItemInfo> links = new ArrayList<ItemInfo>();
      for (int i = 0; i < count; i++)
      {
        ItemInfo link = null;
        // A false presence flag keeps a null slot so array positions match the sender's.
        if (stream.readBoolean())
        {
          link = new ItemInfo();
          ItemInfoReader.read(link, stream);
        }
        links.add(link);
      }
      packet.setLinks(links.toArray(new ItemInfo[links.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
