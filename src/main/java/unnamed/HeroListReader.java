/*
 * Decodes a HeroListPacket from the base fields, a selected index and an optional array of
 * ItemInfo records, then sends it to owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HeroListReader
  implements PacketReader
{
  final ClientHub owner;
  
  public HeroListReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    HeroListPacket packet = new HeroListPacket();
    BaseCodec.read(packet, stream);
    // The selected index is a plain field set on the packet, separate from the array length read below.
    packet.setSelectedIndex(stream.readInt());
    if (stream.readBoolean()) {
      // The array length int comes right after the presence flag.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<ItemInfo> heroes = new ArrayList<ItemInfo>();
      for (int i = 0; i < count; i++)
      {
        ItemInfo hero = null;
        // Each hero has its own flag. For count 3 with flags true, true, false, the array holds
        // two ItemInfo objects and a trailing null.
        if (stream.readBoolean())
        {
          hero = new ItemInfo();
          ItemInfoReader.read(hero, stream);
        }
        heroes.add(hero);
      }
      // If the outer flag is false, setHeroes is never called.
      packet.setHeroes(heroes.toArray(new ItemInfo[heroes.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
