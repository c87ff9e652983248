package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ComponentListPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public ComponentListPacketReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    ComponentListPacket localComponentListPacket = new ComponentListPacket();
    BaseCodec.read(localComponentListPacket, paramDataInputStream);
    // Two optional arrays follow the base fields, widgets before layers. Each is skipped entirely
    // when its flag is false.
    if (paramDataInputStream.readBoolean())
    {
      int j = paramDataInputStream.readInt();
      // Negative lengths are rejected before looping, so a corrupt count fails with IOException
      // instead of misreading later bytes.
      if (j < 0)
        throw new IOException("Negative array length: " + j);
      ArrayList<LayoutEntry> localArrayList1 = new ArrayList<LayoutEntry>();
      for (int m = 0; m < j; ++m)
      {
        LayoutEntry localLayoutEntry = null;
        // Null entries are kept so indices match the sender's array.
        if (paramDataInputStream.readBoolean())
        {
          localLayoutEntry = new LayoutEntry();
          LayoutEntryCodec.read(localLayoutEntry, paramDataInputStream);
        }
        localArrayList1.add(localLayoutEntry);
      }
      LayoutEntry[] arrayOfLayoutEntry = localArrayList1.toArray(new LayoutEntry[localArrayList1.size()]);
      localComponentListPacket.setWidgets(arrayOfLayoutEntry);
    }
    // A zero length still sets an empty layers array. Only a false flag leaves layers unset.
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ItemStack> localArrayList2 = new ArrayList<ItemStack>();
      for (int k = 0; k < i; ++k)
      {
        ItemStack localItemStack = null;
        if (paramDataInputStream.readBoolean())
        {
          localItemStack = new ItemStack();
          ItemStackCodec.read(localItemStack, paramDataInputStream);
        }
        localArrayList2.add(localItemStack);
      }
      ItemStack[] arrayOfItemStack = localArrayList2.toArray(new ItemStack[localArrayList2.size()]);
      localComponentListPacket.setLayers(arrayOfItemStack);
    }
    this.owner.dispatcher.visit(localComponentListPacket);
  }
}
