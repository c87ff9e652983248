/*
 * Decodes a BattleData record from the stream, an optional TimerRecord followed by three ints, and
 * passes it to the owner's dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BattleDataReader
  implements PacketReader
{
  final ClientHub owner;

  public BattleDataReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    BattleData data = new BattleData();
    // A false flag leaves extra unset and reading moves straight to the id.
    if (stream.readBoolean())
    {
      TimerRecord extra = new TimerRecord();
      TimerRecordReader.read(extra, stream);
      data.setExtra(extra);
    }
    data.setId(stream.readInt());
    data.setLevel(stream.readInt());
    data.setScore(stream.readInt());
    this.owner.dispatcher.visit(data);
  }
}
