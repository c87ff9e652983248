package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScheduleUpdatePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public ScheduleUpdatePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    ScheduledPacket packet = new ScheduledPacket();
    BaseCodec.read(packet, stream);
    // Same fixed layout as the schedule list: two longs around two ints, 24 bytes.
    packet.setStartTime(stream.readLong());
    packet.setLevel(stream.readInt());
    packet.setIndex(stream.readInt());
    packet.setEndTime(stream.readLong());
    // Title is optional; readUTF consumes a two-byte length prefix followed by modified UTF-8
    // bytes.
    if (stream.readBoolean()) {
      packet.setTitle(stream.readUTF());
    }
    packet.setActive(stream.readBoolean());
    if (stream.readBoolean()) {
      int count = stream.readInt();
      // Negative counts abort before onScheduleUpdate runs.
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
    // Parts follow modules; each array has its own presence flag, length check and per-element
    // flags.
    if (stream.readBoolean()) {
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<Counter> parts = new ArrayList<Counter>();
      for (int i = 0; i < count; i++)
      {
        Counter part = null;
        if (stream.readBoolean())
        {
          part = new Counter();
          CounterReader.read(part, stream);
        }
        parts.add(part);
      }
      packet.setParts(parts.toArray(new Counter[parts.size()]));
    }
    this.owner.handler.visitB(packet);
  }
}
