package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class DefenceListPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public DefenceListPacketReader(ClientHub hub)
  {
    this.owner = hub;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    DefenceListPacket packet = new DefenceListPacket();
    BaseCodec.read(packet, in);
    // Two optional arrays follow the base fields, entries before stacks. Each is skipped entirely
    // when its flag is false.
    if (in.readBoolean())
    {
      int j = in.readInt();
      // Negative lengths are rejected before looping, so a corrupt count fails with IOException
      // instead of misreading later bytes.
      if (j < 0)
        throw new IOException("Negative array length: " + j);
      ArrayList<LayoutEntry> entries = new ArrayList<LayoutEntry>();
      for (int m = 0; m < j; ++m)
      {
        LayoutEntry entry = null;
        // Null entries are kept so indices match the sender's array.
        if (in.readBoolean())
        {
          entry = new LayoutEntry();
          LayoutEntryCodec.read(entry, in);
        }
        entries.add(entry);
      }
      packet.setEntries(entries.toArray(new LayoutEntry[entries.size()]));
    }
    // A zero length still sets an empty stacks array. Only a false flag leaves stacks unset.
    if (in.readBoolean())
    {
      int i = in.readInt();
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
      for (int k = 0; k < i; ++k)
      {
        ItemStack stack = null;
        if (in.readBoolean())
        {
          stack = new ItemStack();
          ItemStackCodec.read(stack, in);
        }
        stacks.add(stack);
      }
      packet.setStacks(stacks.toArray(new ItemStack[stacks.size()]));
    }
    this.owner.dispatcher.visit(packet);
  }
}
