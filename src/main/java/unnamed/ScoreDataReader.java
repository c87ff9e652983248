/*
 * Decodes a ScoreData record, an optional ScoreInfo followed by a value int, and passes it to the
 * dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ScoreDataReader
  implements PacketReader
{
  final ClientHub owner;

  public ScoreDataReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    ScoreData scoreData = new ScoreData();
    // A false flag leaves info unset and reads the value next.
    if (in.readBoolean())
    {
      ScoreInfo scoreInfo = new ScoreInfo();
      ScoreInfoReader.read(scoreInfo, in);
      scoreData.setInfo(scoreInfo);
    }
    scoreData.setValue(in.readInt());
    this.owner.dispatcher.visit(scoreData);
  }
}
