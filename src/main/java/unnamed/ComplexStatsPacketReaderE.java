/*
 * Decodes a ComplexPacket with the same field order as the D reader and passes it to the
 * dispatcher's visitE. The order is base fields, six ints, an optional owner, then the optional
 * slot and module arrays.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ComplexStatsPacketReaderE
  implements PacketReader
{
  final ClientHub owner;

  public ComplexStatsPacketReaderE(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    // Uses the same layout as ComplexStatsPacketReaderD and differs only in the dispatch target, so a
    // format change must touch both.
    ComplexPacket packet = new ComplexPacket();
    BaseCodec.read(packet, stream);
    packet.setLevel(stream.readInt());
    packet.setExperience(stream.readInt());
    packet.setHealth(stream.readInt());
    packet.setStage(stream.readInt());
    packet.setScore(stream.readInt());
    packet.setRank(stream.readInt());
    // The owner block is read only when its flag is true, and otherwise the owner stays unset.
    if (stream.readBoolean())
    {
      ItemInfo info = new ItemInfo();
      ItemInfoReader.read(info, stream);
      packet.setOwner(info);
    }
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // Rejecting a negative count keeps a corrupt length from being used, and a count of zero
      // produces an empty array.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<FieldItem> slots = new ArrayList<FieldItem>();
      for (int i = 0; i < count; ++i)
      {
        FieldItem slot = null;
        // An absent slot is kept as null, so position i in the array always matches the sender's
        // i-th flag.
        if (stream.readBoolean())
        {
          slot = new FieldItem();
          FieldItemReader.read(slot, stream);
        }
        slots.add(slot);
      }
      packet.setSlots(slots.toArray(new FieldItem[slots.size()]));
    }
    // The modules block starts right after the last slot, so any change to slot decoding shifts
    // where this block is read.
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ComplexItem> modules = new ArrayList<ComplexItem>();
      for (int i = 0; i < count; ++i)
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
    this.owner.dispatcher.visitE(packet);
  }
}
