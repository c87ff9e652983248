/*
 * Decodes a StatusData record (an optional TimerRecord, then code and count ints) and passes it to
 * the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusDataReader
  implements PacketReader
{
  final ClientHub owner;

  public StatusDataReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    StatusData statusData = new StatusData();
    // When the flag is false, extra stays unset and the code is read next.
    if (in.readBoolean())
    {
      TimerRecord extra = new TimerRecord();
      TimerRecordReader.read(extra, in);
      statusData.setExtra(extra);
    }
    statusData.setCode(in.readInt());
    statusData.setCount(in.readInt());
    this.owner.dispatcher.visit(statusData);
  }
}
