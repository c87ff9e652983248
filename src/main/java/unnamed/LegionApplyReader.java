package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LegionApplyReader
  implements PacketReader
{
  final ClientHub owner;
  
  public LegionApplyReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    LegionBattlePacket packet = new LegionBattlePacket();
    BaseCodec.read(packet, stream);
    // Same fixed layout as the legion battle reply: two longs around two ints, 24 bytes.
    packet.setRequiredScore(stream.readLong());
    packet.setRequiredLevel(stream.readInt());
    packet.setIndex(stream.readInt());
    packet.setEndTime(stream.readLong());
    // The winner name is optional; readUTF consumes a two-byte length prefix followed by modified
    // UTF-8 bytes.
    if (stream.readBoolean()) {
      packet.setWinnerName(stream.readUTF());
    }
    packet.setActive(stream.readBoolean());
    if (stream.readBoolean()) {
      int count = stream.readInt();
      // Negative counts abort before visitB runs.
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<ComplexItem> requiredItems = new ArrayList<ComplexItem>();
      for (int i = 0; i < count; i++)
      {
        ComplexItem item = null;
        if (stream.readBoolean())
        {
          item = new ComplexItem();
          ComplexItemCodec.read(item, stream);
        }
        requiredItems.add(item);
      }
      packet.setRequiredItems(requiredItems.toArray(new ComplexItem[requiredItems.size()]));
    }
    // Groups follow the required items; each array has its own presence flag, length check and per-element
    // flags.
    if (stream.readBoolean()) {
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<Counter> groups = new ArrayList<Counter>();
      for (int i = 0; i < count; i++)
      {
        Counter group = null;
        if (stream.readBoolean())
        {
          group = new Counter();
          CounterReader.read(group, stream);
        }
        groups.add(group);
      }
      packet.setGroups(groups.toArray(new Counter[groups.size()]));
    }
    this.owner.handler.visitB(packet);
  }
}
