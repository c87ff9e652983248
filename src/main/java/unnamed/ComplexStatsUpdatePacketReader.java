/*
 * Decodes a ComplexPacket and sends it to owner.handler.visitC, using the same layout as the other
 * stats readers. The stream carries base fields, then level, experience, health, stage, score and
 * rank as ints, then an optional owner ItemInfo. After that come two flag-gated arrays, FieldItem
 * slots and ComplexItem modules. Inside each array, every element has its own presence flag, and a
 * false flag leaves null at that index.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComplexStatsUpdatePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public ComplexStatsUpdatePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    // A fresh packet is built on each call, so no state carries over from one read to the next.
    ComplexPacket packet = new ComplexPacket();
    BaseCodec.read(packet, stream);
    packet.setLevel(stream.readInt());
    packet.setExperience(stream.readInt());
    packet.setHealth(stream.readInt());
    packet.setStage(stream.readInt());
    packet.setScore(stream.readInt());
    packet.setRank(stream.readInt());
    if (stream.readBoolean()) {
      ItemInfo owner = new ItemInfo();
      ItemInfoReader.read(owner, stream);
      packet.setOwner(owner);
    }
    if (stream.readBoolean()) {
      int count = stream.readInt();
      if (count < 0) {
        // A negative count throws IOException and visitC is not called; zero gives
        // an empty array.
        throw new IOException("Negative array length: " + count);
      }
      List<FieldItem> slots = new ArrayList<FieldItem>();
      // Each loop pass reads one boolean and, when it is true, a full FieldItem record. For count
      // 3 with flags false, true, false, the array is null, item, null.
      for (int i = 0; i < count; i++)
      {
        FieldItem slot = null;
        if (stream.readBoolean())
        {
          slot = new FieldItem();
          FieldItemReader.read(slot, stream);
        }
        slots.add(slot);
      }
      packet.setSlots(slots.toArray(new FieldItem[slots.size()]));
    }
    if (stream.readBoolean()) {
      // The module array runs the same negative-count check as the slot array. It is read only
      // after the slot array has been consumed in full.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<ComplexItem> modules = new ArrayList<ComplexItem>();
      for (int i = 0; i < count; i++)
      {
        ComplexItem module = null;
        if (stream.readBoolean())
        {
          module = new ComplexItem();
          ComplexItemCodec.read(module, stream);
        }
        modules.add(module);
      }
      packet.setModules(modules.toArray(new ComplexItem[modules.size()]));
    }
    // Dispatch happens last and is skipped if any earlier read throws.
    this.owner.handler.visitC(packet);
  }
}
