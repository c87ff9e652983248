package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BattleDataReader
  implements PacketReader
{
  final ClientHub owner;

  public BattleDataReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    BattleData localBattleData = new BattleData();
    // Shares the optional-extra encoding with StatusDataReader. After it come id, level and score
    // as three ints, in that order.
    if (paramDataInputStream.readBoolean())
    {
      TimerRecord localCountedExtra = new TimerRecord();
      TimerRecordReader.read(localCountedExtra, paramDataInputStream);
      localBattleData.setExtra(localCountedExtra);
    }
    localBattleData.setId(paramDataInputStream.readInt());
    localBattleData.setLevel(paramDataInputStream.readInt());
    localBattleData.setScore(paramDataInputStream.readInt());
    this.owner.dispatcher.visit(localBattleData);
  }
}
