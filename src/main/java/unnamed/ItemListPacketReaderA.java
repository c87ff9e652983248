package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ItemListPacketReaderA
  implements PacketReader
{
  final ClientHub owner;

  public ItemListPacketReaderA(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    // The decoding matches ItemListPacketReaderB field for field. Only the dispatch call at the
    // end differs.
    ComplexPacket localComplexPacket = new ComplexPacket();
    BaseCodec.read(localComplexPacket, paramDataInputStream);
    // Level, experience, health, stage, score and rank are read as six consecutive ints.
    localComplexPacket.setLevel(paramDataInputStream.readInt());
    localComplexPacket.setExperience(paramDataInputStream.readInt());
    localComplexPacket.setHealth(paramDataInputStream.readInt());
    localComplexPacket.setStage(paramDataInputStream.readInt());
    localComplexPacket.setScore(paramDataInputStream.readInt());
    localComplexPacket.setRank(paramDataInputStream.readInt());
    // The owner is optional. A false flag consumes only that one byte.
    if (paramDataInputStream.readBoolean())
    {
      ItemInfo localItemInfo = new ItemInfo();
      ItemReader2.read(localItemInfo, paramDataInputStream);
      localComplexPacket.setOwner(localItemInfo);
    }
    if (paramDataInputStream.readBoolean())
    {
      int j = paramDataInputStream.readInt();
      // Negative counts throw IOException, so a corrupt packet never reaches the dispatcher.
      if (j < 0)
        throw new IOException("Negative array length: " + j);
      ArrayList<FieldItem> localArrayList1 = new ArrayList<FieldItem>();
      for (int m = 0; m < j; ++m)
      {
        FieldItem localFieldItem = null;
        // Null elements are kept in place, so an array of length 3 may hold fewer than 3 objects.
        if (paramDataInputStream.readBoolean())
        {
          localFieldItem = new FieldItem();
          EntryReader.read(localFieldItem, paramDataInputStream);
        }
        localArrayList1.add(localFieldItem);
      }
      FieldItem[] arrayOfFieldItem1 = localArrayList1.toArray(new FieldItem[localArrayList1.size()]);
      localComplexPacket.setSlots(arrayOfFieldItem1);
    }
    // A zero length yields an empty modules array, while a false flag leaves modules unset.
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
    this.owner.dispatcher.visitD(localComplexPacket);
  }
}
