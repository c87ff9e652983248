package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LinkListPacketReaderB
  implements PacketReader
{
  final ClientHub owner;

  public LinkListPacketReaderB(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    LinkListPacket packet = new LinkListPacket();
    BaseCodec.read(packet, stream);
    // The count precedes the links flag and is not compared with the array length.
    packet.setCount(stream.readInt());
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // Negative lengths throw before looping, so no partial packet is dispatched.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ItemInfo> links = new ArrayList<ItemInfo>();
      for (int i = 0; i < count; ++i)
      {
        ItemInfo link = null;
        // Absent links remain null at their index, keeping positions aligned with the sender.
        if (stream.readBoolean())
        {
          link = new ItemInfo();
          ItemInfoReader.read(link, stream);
        }
        links.add(link);
      }
      packet.setLinks(links.toArray(new ItemInfo[links.size()]));
    }
    // Decoding is identical to LinkListPacketReaderA. Only this visitC call differs.
    this.owner.dispatcher.visitC(packet);
  }
}
