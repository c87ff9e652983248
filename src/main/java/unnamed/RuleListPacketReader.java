package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class RuleListPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public RuleListPacketReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    RuleListPacket localRuleListPacket = new RuleListPacket();
    BaseCodec.read(localRuleListPacket, paramDataInputStream);
    // A false flag leaves rules unset, while a zero length sets an empty array.
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // A corrupt negative count ends the read with IOException before any rule is decoded.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<PetEntry> localArrayList = new ArrayList<PetEntry>();
      for (int k = 0; k < i; ++k)
      {
        PetEntry localPetEntry = null;
        // Missing rules stay null in place, so the array length always equals the wire count.
        if (paramDataInputStream.readBoolean())
        {
          localPetEntry = new PetEntry();
          PetEntryReader.read(localPetEntry, paramDataInputStream);
        }
        localArrayList.add(localPetEntry);
      }
      PetEntry[] arrayOfPetEntry = localArrayList.toArray(new PetEntry[localArrayList.size()]);
      localRuleListPacket.setRules(arrayOfPetEntry);
    }
    this.owner.dispatcher.visit(localRuleListPacket);
  }
}
