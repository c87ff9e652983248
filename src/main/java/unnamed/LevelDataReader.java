package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LevelDataReader
  implements PacketReader
{
  final ClientHub owner;

  public LevelDataReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    LevelData localLevelData = new LevelData();
    // Unlike most readers here, the int level precedes the optional info, so the field order here
    // must not be copied from them.
    localLevelData.setLevel(paramDataInputStream.readInt());
    if (paramDataInputStream.readBoolean())
    {
      BoundsRecord localLevelInfo = new BoundsRecord();
      BoundsRecordReader.read(localLevelInfo, paramDataInputStream);
      localLevelData.setInfo(localLevelInfo);
    }
    this.owner.dispatcher.visit(localLevelData);
  }
}
