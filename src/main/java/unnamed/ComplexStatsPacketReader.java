/*
 * Decodes one stats packet from the stream into a ComplexPacket and passes it to
 * owner.handler.visit. The order of reads must match the wire layout exactly: first the base
 * fields, then six ints, then an optional owner record, then two optional arrays whose elements
 * are also optional. A one-byte boolean comes before each optional part, and when it is false the
 * matching setter is not called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComplexStatsPacketReader
  implements PacketReader
{
  /**
   * Hub whose handler receives each packet once it is decoded.
   */
  final ClientHub owner;
  
  public ComplexStatsPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    ComplexPacket packet = new ComplexPacket();
    BaseCodec.read(packet, stream);
    // DataInputStream reads each int as four big-endian bytes, so these six setters use 24 bytes
    // in a fixed order.
    packet.setLevel(stream.readInt());
    packet.setExperience(stream.readInt());
    packet.setHealth(stream.readInt());
    packet.setStage(stream.readInt());
    packet.setScore(stream.readInt());
    packet.setRank(stream.readInt());
    if (stream.readBoolean())
    {
      ItemInfo own = new ItemInfo();
      ItemInfoReader.read(own, stream);
      packet.setOwner(own);
    }
    if (stream.readBoolean()) {
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      // Wire example: count 2, then flags true and false, gives a two-element array holding one
      // FieldItem and one null, so index positions are kept.
      List<FieldItem> slots = new ArrayList<FieldItem>();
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
    // This runs only after every read has succeeded, so an IOException at any point means the
    // handler gets nothing.
    this.owner.handler.visit(packet);
  }
}
