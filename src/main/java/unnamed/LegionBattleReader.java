package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LegionBattleReader
  implements PacketReader
{
  final ClientHub owner;
  
  public LegionBattleReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    LegionBattlePacket packet = new LegionBattlePacket();
    BaseCodec.read(packet, stream);
    // Fixed part: long score, int level, int index, long end, 8+4+4+8 = 24 bytes after the base
    // fields.
    packet.setRequiredScore(stream.readLong());
    packet.setRequiredLevel(stream.readInt());
    packet.setIndex(stream.readInt());
    packet.setEndTime(stream.readLong());
    if (stream.readBoolean()) {
      // readUTF expects a two-byte length then modified UTF-8; the winner name is read only when
      // its flag is true.
      packet.setWinnerName(stream.readUTF());
    }
    // The active flag sits between the winner name and the arrays, so it is read whether or not a
    // winner name was present.
    packet.setActive(stream.readBoolean());
    if (stream.readBoolean()) {
      int count = stream.readInt();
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
    this.owner.handler.visit(packet);
  }
}
