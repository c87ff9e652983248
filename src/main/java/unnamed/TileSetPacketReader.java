package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TileSetPacketReader
  implements PacketReader
{
  final ClientHub owner;

  public TileSetPacketReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    TileSetPacket localTileSetPacket = new TileSetPacket();
    BaseCodec.read(localTileSetPacket, paramDataInputStream);
    if (paramDataInputStream.readBoolean())
    {
      int i = paramDataInputStream.readInt();
      // A negative length throws before the loop, so no partial tile set is dispatched.
      if (i < 0)
        throw new IOException("Negative array length: " + i);
      // Tiles use the same TaskInfo encoding as TaskDataReader, each behind its own presence flag.
      ArrayList<TaskInfo> localArrayList = new ArrayList<TaskInfo>();
      for (int k = 0; k < i; ++k)
      {
        TaskInfo localTaskInfo = null;
        // A false element flag stores null and consumes no further bytes for that tile.
        if (paramDataInputStream.readBoolean())
        {
          localTaskInfo = new TaskInfo();
          TaskInfoReader.read(localTaskInfo, paramDataInputStream);
        }
        localArrayList.add(localTaskInfo);
      }
      TaskInfo[] arrayOfTaskInfo = localArrayList.toArray(new TaskInfo[localArrayList.size()]);
      localTileSetPacket.setTiles(arrayOfTaskInfo);
    }
    this.owner.dispatcher.visit(localTileSetPacket);
  }
}
