package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TaskDataReader
  implements PacketReader
{
  final ClientHub owner;

  public TaskDataReader(ClientHub paramClientHub)
  {
    this.owner = paramClientHub;
  }

  @Override
  public void read(DataInputStream paramDataInputStream)
    throws IOException
  {
    TaskData localTaskData = new TaskData();
    // The only field is an optional info. With a false flag, an empty TaskData is still
    // dispatched.
    if (paramDataInputStream.readBoolean())
    {
      TaskInfo localTaskInfo = new TaskInfo();
      TaskInfoReader.read(localTaskInfo, paramDataInputStream);
      localTaskData.setInfo(localTaskInfo);
    }
    this.owner.dispatcher.visit(localTaskData);
  }
}
