package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ScoreDataReader
  implements PacketReader
{
  final ClientHub owner;

  public ScoreDataReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    ScoreData localScoreData = new ScoreData();
    // Optional info precedes the value. With a false flag no info bytes are consumed and info
    // stays unset.
    if (paramDataInputStream.readBoolean())
    {
      ScoreInfo localScoreInfo = new ScoreInfo();
      ScoreInfoReader.read(localScoreInfo, paramDataInputStream);
      localScoreData.setInfo(localScoreInfo);
    }
    localScoreData.setValue(paramDataInputStream.readInt());
    this.owner.dispatcher.visit(localScoreData);
  }
}
