/*
 * Reads a ComplexPacket in the same field order as the other stats readers and dispatches it to
 * owner.handler.visitB. The flow is base fields, six ints, an optional ItemInfo owner, an array of
 * FieldItem slots, then an array of ComplexItem modules. Each optional value or array is gated by
 * a boolean byte. Inside the arrays, a false element flag stores null at that index.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComplexStatsReplacePacketReader
  implements PacketReader
{
  /**
   * Source of the handler that the decoded packet is passed to.
   */
  final ClientHub owner;
  
  public ComplexStatsReplacePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    ComplexPacket packet = new ComplexPacket();
    BaseCodec.read(packet, stream);
    packet.setLevel(stream.readInt());
    packet.setExperience(stream.readInt());
    packet.setHealth(stream.readInt());
    packet.setStage(stream.readInt());
    packet.setScore(stream.readInt());
    packet.setRank(stream.readInt());
    if (stream.readBoolean()) {
      // This local shadows the owner field only inside the block, so the handler call further down
      // still uses the ClientHub.
      ItemInfo owner = new ItemInfo();
      ItemInfoReader.read(owner, stream);
      packet.setOwner(owner);
    }
    if (stream.readBoolean()) {
      // The length is its own int that follows the presence flag. A count of zero gives an empty
      // array, not a null one.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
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
    // The packet layout matches the plain and update stats readers, and only the handler method
    // differs.
    this.owner.handler.visitB(packet);
  }
}
