/*
 * Decodes an EntryListPacket, which is base fields followed by an optional array of ComplexSubItem
 * entries, each behind its own presence flag, and passes it to the dispatcher's visitB.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class EntryListPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public EntryListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    EntryListPacket packet = new EntryListPacket();
    BaseCodec.read(packet, stream);
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // A negative length fails with IOException before any entry is read.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<ComplexSubItem> entries = new ArrayList<ComplexSubItem>();
      for (int i = 0; i < count; ++i)
      {
        ComplexSubItem entry = null;
        // A missing entry is stored as null, keeping the array length equal to count.
        if (stream.readBoolean())
        {
          entry = new ComplexSubItem();
          ComplexSubItemCodec.read(entry, stream);
        }
        entries.add(entry);
      }
      packet.setEntries(entries.toArray(new ComplexSubItem[entries.size()]));
    }
    this.owner.dispatcher.visitB(packet);
  }
}
