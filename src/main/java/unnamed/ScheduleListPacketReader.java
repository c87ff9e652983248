package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScheduleListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public ScheduleListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    ScheduledPacket packet = new ScheduledPacket();
    BaseCodec.read(packet, stream);
    // Fixed part: long start, int level, int index, long end, 8+4+4+8 = 24 bytes after the base
    // fields.
    packet.setStartTime(stream.readLong());
    packet.setLevel(stream.readInt());
    packet.setIndex(stream.readInt());
    packet.setEndTime(stream.readLong());
    if (stream.readBoolean()) {
      // readUTF expects a two-byte length then modified UTF-8; the title is read only when its
      // flag is true.
      packet.setTitle(stream.readUTF());
    }
    // The active flag sits between the title and the arrays, so it is read whether or not a title
    // was present.
    packet.setActive(stream.readBoolean());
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
    this.owner.handler.visit(packet);
  }
}
