/*
 * Decodes a LinkSetPacket, which is base fields plus an optional array of ItemInfo links, each
 * with its own presence flag, and passes it to the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LinkSetPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public LinkSetPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    LinkSetPacket packet = new LinkSetPacket();
    BaseCodec.read(packet, stream);
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // A negative count fails before any link is read, and zero gives an empty array.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ItemInfo> links = new ArrayList<ItemInfo>();
      for (int i = 0; i < count; ++i)
      {
        ItemInfo link = null;
        // Absent links remain null at their index, so positions match the sender.
        if (stream.readBoolean())
        {
          link = new ItemInfo();
          ItemInfoReader.read(link, stream);
        }
        links.add(link);
      }
      packet.setLinks(links.toArray(new ItemInfo[links.size()]));
    }
    this.owner.dispatcher.visit(packet);
  }
}
