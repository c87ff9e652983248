/*
 * Decodes a TileSetPacket, which is base fields plus an optional array of TaskInfo tiles, each
 * behind its own presence flag, and passes it to the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TileSetPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public TileSetPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    TileSetPacket packet = new TileSetPacket();
    BaseCodec.read(packet, in);
    if (in.readBoolean())
    {
      int count = in.readInt();
      // A negative count fails before any tile is read, and zero sets an empty array.
      if (count < 0)
        throw new IOException("Negative array length: " + count);
      ArrayList<TaskInfo> tiles = new ArrayList<TaskInfo>();
      for (int i = 0; i < count; ++i)
      {
        TaskInfo tile = null;
        // A false flag stores null at this index, so tile positions match the sender's order.
        if (in.readBoolean())
        {
          tile = new TaskInfo();
          TaskInfoReader.read(tile, in);
        }
        tiles.add(tile);
      }
      packet.setTiles(tiles.toArray(new TaskInfo[tiles.size()]));
    }
    this.owner.dispatcher.visit(packet);
  }
}
