package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class StringListPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public StringListPacketReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StringListPacket localStringListPacket = new StringListPacket();
    BaseCodec.read(localStringListPacket, paramDataInputStream);
    // The count is a separate wire field, and nothing here checks it against the names array
    // length.
    localStringListPacket.setCount(paramDataInputStream.readInt());
    localStringListPacket.setEnabled(paramDataInputStream.readBoolean());
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      ArrayList<String> localArrayList = new ArrayList<String>();
      for (int k = 0; k < i; ++k)
      {
        String str = null;
        // Each name has its own presence flag, and a false flag keeps null at that index. Strings
        // use readUTF's two-byte length prefix.
        if (paramDataInputStream.readBoolean())
          str = paramDataInputStream.readUTF();
        localArrayList.add(str);
      }
      String[] arrayOfString = localArrayList.toArray(new String[localArrayList.size()]);
      localStringListPacket.setNames(arrayOfString);
    }
    this.owner.dispatcher.visitB(localStringListPacket);
  }
}
