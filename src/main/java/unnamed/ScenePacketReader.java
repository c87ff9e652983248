/*
 * Decodes a SceneData record, an optional SceneHeader followed by an id int, and passes it to the
 * dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ScenePacketReader
  implements PacketReader
{
  final ClientHub owner;

  public ScenePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    SceneData sceneData = new SceneData();
    // The id follows the header block, so this flag decides where the id is read from.
    if (in.readBoolean())
    {
      SceneHeader sceneHeader = new SceneHeader();
      SceneHeaderCodec.read(sceneHeader, in);
      sceneData.setHeader(sceneHeader);
    }
    sceneData.setId(in.readInt());
    this.owner.dispatcher.visit(sceneData);
  }
}
