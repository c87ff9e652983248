package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SkillDataReader
  implements PacketReader
{
  final ClientHub owner;

  public SkillDataReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    SkillData localSkillData = new SkillData();
    // The optional item comes first, then id and level. A false flag skips straight to the id.
    if (paramDataInputStream.readBoolean())
    {
      ShopItem localShopItem = new ShopItem();
      ShopItemReader.read(localShopItem, paramDataInputStream);
      localSkillData.setItem(localShopItem);
    }
    localSkillData.setId(paramDataInputStream.readInt());
    localSkillData.setLevel(paramDataInputStream.readInt());
    this.owner.dispatcher.visit(localSkillData);
  }
}
