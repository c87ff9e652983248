package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class FlagPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public FlagPacketReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    ActiveStatePacket localActiveStatePacket = new ActiveStatePacket();
    // Base fields come first. The active flag is the single byte after them, and any nonzero byte
    // reads as true.
    BaseCodec.read(localActiveStatePacket, paramDataInputStream);
    localActiveStatePacket.setActive(paramDataInputStream.readBoolean());
    this.owner.dispatcher.visit(localActiveStatePacket);
  }
}
