/*
 * Decodes a ComplexPacket from the stream (base fields, six ints, an optional owner ItemInfo and
 * two optional arrays of nullable elements), then hands it to the dispatcher's visitD.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ComplexStatsPacketReaderD
  implements PacketReader
{
  final ClientHub owner;

  public ComplexStatsPacketReaderD(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    // The decoding matches ComplexStatsPacketReaderE field for field. Only the dispatch call at the
    // end differs.
    ComplexPacket packet = new ComplexPacket();
    BaseCodec.read(packet, stream);
    packet.setLevel(stream.readInt());
    packet.setExperience(stream.readInt());
    packet.setHealth(stream.readInt());
    packet.setStage(stream.readInt());
    packet.setScore(stream.readInt());
    packet.setRank(stream.readInt());
    // Each optional part is preceded by a boolean presence flag, and false skips it so its setter
    // is never called.
    if (stream.readBoolean())
    {
      ItemInfo info = new ItemInfo();
      ItemInfoReader.read(info, stream);
      packet.setOwner(info);
    }
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // A negative count fails before any element is read, while zero still sets an empty slots
      // array.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<FieldItem> slots = new ArrayList<FieldItem>();
      for (int i = 0; i < count; ++i)
      {
        FieldItem slot = null;
        // A false element flag stores null, so indices stay aligned: for example, the flags true,
        // false, true give three slots with the middle one null.
        if (stream.readBoolean())
        {
          slot = new FieldItem();
          FieldItemReader.read(slot, stream);
        }
        slots.add(slot);
      }
      packet.setSlots(slots.toArray(new FieldItem[slots.size()]));
    }
    // Modules use the same count-then-flagged-element layout as slots and are read only after the
    // slots block ends.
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
    this.owner.dispatcher.visitD(packet);
  }
}
