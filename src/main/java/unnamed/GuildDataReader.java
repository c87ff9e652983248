/*
 * Decodes a GuildData record (an id, an optional owner ItemInfo, then a level) and passes it to
 * the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class GuildDataReader
  implements PacketReader
{
  final ClientHub owner;

  public GuildDataReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    GuildData data = new GuildData();
    data.setId(stream.readInt());
    // The level int follows the owner block, so this flag decides where the level starts.
    if (stream.readBoolean())
    {
      ItemInfo info = new ItemInfo();
      ItemInfoReader.read(info, stream);
      data.setOwner(info);
    }
    data.setLevel(stream.readInt());
    this.owner.dispatcher.visit(data);
  }
}
