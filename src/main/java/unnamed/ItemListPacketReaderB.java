package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ItemListPacketReaderB
  implements PacketReader
{
  final ClientHub owner;

  public ItemListPacketReaderB(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    // Uses the same layout as ItemListPacketReaderA and differs only in the dispatch target, so a
    // format change must touch both.
    ComplexPacket localComplexPacket = new ComplexPacket();
    BaseCodec.read(localComplexPacket, paramDataInputStream);
    // Six four-byte big-endian ints follow the base fields in this fixed order.
    localComplexPacket.setLevel(paramDataInputStream.readInt());
    localComplexPacket.setExperience(paramDataInputStream.readInt());
    localComplexPacket.setHealth(paramDataInputStream.readInt());
    localComplexPacket.setStage(paramDataInputStream.readInt());
    localComplexPacket.setScore(paramDataInputStream.readInt());
    localComplexPacket.setRank(paramDataInputStream.readInt());
    if (paramDataInputStream.readBoolean())
    {
      ItemInfo localItemInfo = new ItemInfo();
      ItemReader2.read(localItemInfo, paramDataInputStream);
      localComplexPacket.setOwner(localItemInfo);
    }
    if (paramDataInputStream.readBoolean())
    {
      int j = paramDataInputStream.readInt();
      // A negative length means a corrupt stream. Failing here ends the read before anything is
      // dispatched.
      if (j < 0)
        throw new IOException("Negative array length: " + j);
      ArrayList<FieldItem> localArrayList1 = new ArrayList<FieldItem>();
      for (int m = 0; m < j; ++m)
      {
        FieldItem localFieldItem = null;
        // Each slot has its own presence flag, and absent slots stay null so positions are kept.
        // For example, flags true, false, true give [item, null, item].
        if (paramDataInputStream.readBoolean())
        {
          localFieldItem = new FieldItem();
          EntryReader.read(localFieldItem, paramDataInputStream);
        }
        localArrayList1.add(localFieldItem);
      }
      FieldItem[] arrayOfFieldItem2 = localArrayList1.toArray(new FieldItem[localArrayList1.size()]);
      localComplexPacket.setSlots(arrayOfFieldItem2);
    }
    // A false flag leaves modules unset, which differs from a zero length that sets an empty
    // array.
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ComplexItem> localArrayList2 = new ArrayList<ComplexItem>();
      for (int k = 0; k < i; ++k)
      {
        ComplexItem localComplexItem = null;
        if (paramDataInputStream.readBoolean())
        {
          localComplexItem = new ComplexItem();
          ComplexItemCodec.read(localComplexItem, paramDataInputStream);
        }
        localArrayList2.add(localComplexItem);
      }
      ComplexItem[] arrayOfComplexItem = localArrayList2.toArray(new ComplexItem[localArrayList2.size()]);
      localComplexPacket.setModules(arrayOfComplexItem);
    }
    this.owner.dispatcher.visitE(localComplexPacket);
  }
}
