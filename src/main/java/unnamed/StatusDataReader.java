package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StatusDataReader
  implements PacketReader
{
  final ClientHub owner;

  public StatusDataReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    StatusData localStatusData = new StatusData();
    // The optional extra precedes code and count, so its presence flag must be read first.
    if (paramDataInputStream.readBoolean())
    {
      TimerRecord localCountedExtra = new TimerRecord();
      TimerRecordReader.read(localCountedExtra, paramDataInputStream);
      localStatusData.setExtra(localCountedExtra);
    }
    // Code then count, both read as four-byte big-endian ints.
    localStatusData.setCode(paramDataInputStream.readInt());
    localStatusData.setCount(paramDataInputStream.readInt());
    this.owner.dispatcher.visit(localStatusData);
  }
}
