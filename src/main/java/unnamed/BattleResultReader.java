package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BattleResultReader
  implements PacketReader
{
  final ClientHub owner;

  public BattleResultReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    BattleScriptPacket packet = new BattleScriptPacket();
    BaseCodec.read(packet, in);
    // The count is a separate wire field, and nothing here checks it against the parts array
    // length.
    packet.setCount(in.readInt());
    packet.setEnabled(in.readBoolean());
    if (in.readBoolean())
    {
      int count = in.readInt();
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<String> parts = new ArrayList<String>();
      for (int i = 0; i < count; ++i)
      {
        String part = null;
        // Each part has its own presence flag, and a false flag keeps null at that index. Strings
        // use readUTF's two-byte length prefix.
        if (in.readBoolean())
          part = in.readUTF();
        parts.add(part);
      }
      packet.setParts(parts.toArray(new String[parts.size()]));
    }
    this.owner.dispatcher.visitB(packet);
  }
}
