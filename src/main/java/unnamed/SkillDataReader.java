/*
 * Decodes a SkillData record (an optional ShopItem, then id and level ints) and passes it to the
 * dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SkillDataReader
  implements PacketReader
{
  final ClientHub owner;

  public SkillDataReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    SkillData skillData = new SkillData();
    // The id and level are read only after the item block, which is skipped when this flag is
    // false.
    if (in.readBoolean())
    {
      ShopItem shopItem = new ShopItem();
      ShopItemReader.read(shopItem, in);
      skillData.setItem(shopItem);
    }
    skillData.setId(in.readInt());
    skillData.setLevel(in.readInt());
    this.owner.dispatcher.visit(skillData);
  }
}
