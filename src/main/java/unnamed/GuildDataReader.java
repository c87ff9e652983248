package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class GuildDataReader
  implements PacketReader
{
  final ClientHub owner;

  public GuildDataReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    GuildData localGuildData = new GuildData();
    // The id is read before the optional owner and the level after it, so the owner's flag sits
    // between two ints.
    localGuildData.setId(paramDataInputStream.readInt());
    if (paramDataInputStream.readBoolean())
    {
      ItemInfo localItemInfo = new ItemInfo();
      ItemReader2.read(localItemInfo, paramDataInputStream);
      localGuildData.setOwner(localItemInfo);
    }
    localGuildData.setLevel(paramDataInputStream.readInt());
    this.owner.dispatcher.visit(localGuildData);
  }
}
