/*
 * Decodes a TaskData record that holds only an optional TaskInfo, with no base fields, and passes
 * it to the dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TaskDataReader
  implements PacketReader
{
  final ClientHub owner;

  public TaskDataReader(ClientHub owner)
  {
    this.owner = owner;
  }

  @Override
  public void read(DataInputStream in)
    throws IOException
  {
    TaskData taskData = new TaskData();
    // A false flag gives a TaskData with no info set.
    if (in.readBoolean())
    {
      TaskInfo taskInfo = new TaskInfo();
      TaskInfoReader.read(taskInfo, in);
      taskData.setInfo(taskInfo);
    }
    this.owner.dispatcher.visit(taskData);
  }
}
