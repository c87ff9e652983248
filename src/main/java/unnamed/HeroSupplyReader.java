package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class HeroSupplyReader
  implements PacketReader
{
  final ClientHub owner;

  public HeroSupplyReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    HeroListPacket packet = new HeroListPacket();
    BaseCodec.read(packet, stream);
    // The selected index precedes the heroes flag and is not compared with the array length.
    packet.setSelectedIndex(stream.readInt());
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // Negative lengths throw before looping, so no partial packet is dispatched.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ItemInfo> heroes = new ArrayList<ItemInfo>();
      for (int i = 0; i < count; ++i)
      {
        ItemInfo hero = null;
        // Absent heroes remain null at their index, keeping positions aligned with the sender.
        if (stream.readBoolean())
        {
          hero = new ItemInfo();
          ItemInfoReader.read(hero, stream);
        }
        heroes.add(hero);
      }
      packet.setHeroes(heroes.toArray(new ItemInfo[heroes.size()]));
    }
    // Decoding is identical to HeroListUpdateReader. Only this visitC call differs.
    this.owner.dispatcher.visitC(packet);
  }
}
