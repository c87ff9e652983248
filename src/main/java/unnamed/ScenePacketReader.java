package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ScenePacketReader
  implements PacketReader
{
  final ClientHub owner;

  public ScenePacketReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    // Wire order is an optional header behind a presence flag, then the int id. The writer must
    // emit fields in exactly this order.
    SceneData localSceneData = new SceneData();
    // A false flag means no header bytes follow, and the header stays unset.
    if (paramDataInputStream.readBoolean())
    {
      SceneHeader localSceneHeader = new SceneHeader();
      SceneHeaderCodec.read(localSceneHeader, paramDataInputStream);
      localSceneData.setHeader(localSceneHeader);
    }
    localSceneData.setId(paramDataInputStream.readInt());
    this.owner.dispatcher.visit(localSceneData);
  }
}
