package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class EntryListPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public EntryListPacketReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    EntryListPacket localEntryListPacket = new EntryListPacket();
    BaseCodec.read(localEntryListPacket, paramDataInputStream);
    // A false flag leaves entries unset, while a true flag with length zero sets an empty array.
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // Negative lengths abort the read, so nothing is dispatched for a corrupt packet.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ComplexSubItem> localArrayList = new ArrayList<ComplexSubItem>();
      for (int k = 0; k < i; ++k)
      {
        ComplexSubItem localComplexSubItem = null;
        // Absent elements stay null at their index, keeping positions aligned with the sender.
        if (paramDataInputStream.readBoolean())
        {
          localComplexSubItem = new ComplexSubItem();
          ComplexSubItemCodec.read(localComplexSubItem, paramDataInputStream);
        }
        localArrayList.add(localComplexSubItem);
      }
      ComplexSubItem[] arrayOfComplexSubItem = localArrayList.toArray(new ComplexSubItem[localArrayList.size()]);
      localEntryListPacket.setEntries(arrayOfComplexSubItem);
    }
    this.owner.dispatcher.visitB(localEntryListPacket);
  }
}
