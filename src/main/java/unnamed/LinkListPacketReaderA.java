package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LinkListPacketReaderA
  implements PacketReader
{
  final ClientHub owner;

  public LinkListPacketReaderA(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    LinkListPacket packet = new LinkListPacket();
    BaseCodec.read(packet, stream);
    // The count is read before the links flag and is never checked against the array length.
    packet.setCount(stream.readInt());
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // A negative length throws IOException, so nothing is dispatched for a corrupt packet.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ItemInfo> links = new ArrayList<ItemInfo>();
      for (int i = 0; i < count; ++i)
      {
        ItemInfo link = null;
        // Each link has its own presence flag. Absent links stay null at their index.
        if (stream.readBoolean())
        {
          link = new ItemInfo();
          ItemInfoReader.read(link, stream);
        }
        links.add(link);
      }
      packet.setLinks(links.toArray(new ItemInfo[links.size()]));
    }
    // Decoding matches LinkListPacketReaderB, which differs only by routing to visitC.
    this.owner.dispatcher.visitB(packet);
  }
}
