package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class HeroListUpdateReader
  implements PacketReader
{
  final ClientHub owner;

  public HeroListUpdateReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    HeroListPacket packet = new HeroListPacket();
    BaseCodec.read(packet, stream);
    // The selected index is read before the heroes flag and is never checked against the array length.
    packet.setSelectedIndex(stream.readInt());
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // A negative length throws IOException, so nothing is dispatched for a corrupt packet.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ItemInfo> heroes = new ArrayList<ItemInfo>();
      for (int i = 0; i < count; ++i)
      {
        ItemInfo hero = null;
        // Each hero has its own presence flag. Absent heroes stay null at their index.
        if (stream.readBoolean())
        {
          hero = new ItemInfo();
          ItemInfoReader.read(hero, stream);
        }
        heroes.add(hero);
      }
      packet.setHeroes(heroes.toArray(new ItemInfo[heroes.size()]));
    }
    // Decoding matches HeroSupplyReader, which differs only by routing to visitC.
    this.owner.dispatcher.visitB(packet);
  }
}
