/*
 * Decodes a RuleListPacket, which is base fields plus an optional array of PetEntry rules, each
 * behind a presence flag, and passes it to the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class RuleListPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public RuleListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    RuleListPacket packet = new RuleListPacket();
    BaseCodec.read(packet, in);
    if (in.readBoolean())
    {
      int count = in.readInt();
      // A negative count fails before any rule is read, and zero sets an empty array.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<PetEntry> rules = new ArrayList<PetEntry>();
      for (int i = 0; i < count; ++i)
      {
        PetEntry rule = null;
        // A false flag keeps a null rule at this index, so the array length always equals count.
        if (in.readBoolean())
        {
          rule = new PetEntry();
          PetEntryReader.read(rule, in);
        }
        rules.add(rule);
      }
      packet.setRules(rules.toArray(new PetEntry[rules.size()]));
    }
    this.owner.dispatcher.visit(packet);
  }
}
