/*
 * Decodes a LevelData record, a level int followed by an optional BoundsRecord, and passes it to
 * the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LevelDataReader
  implements PacketReader
{
  final ClientHub owner;

  public LevelDataReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    LevelData data = new LevelData();
    data.setLevel(stream.readInt());
    // When the flag is false, info stays unset and nothing more is read.
    if (stream.readBoolean())
    {
      BoundsRecord info = new BoundsRecord();
      BoundsRecordReader.read(info, stream);
      data.setInfo(info);
    }
    this.owner.dispatcher.visit(data);
  }
}
