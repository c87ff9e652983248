package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionalTaskReader
   implements PacketReader
{
    public OptionalTaskReader( ClientHub owner )
    {
        this.owner = owner;
    }

    @Override
    public void read( DataInputStream istream )
       throws IOException
    {
        TaskMessage msg = new TaskMessage();
        // The task is optional; visit fires either way, with setTask called only when present.
        if ( istream.readBoolean() )
		{
			TaskItem item = new TaskItem();
			TaskItemCodec.read(item, istream);
			msg.setTask(item);
		}
        owner.listener.visit( msg );
    }

    final ClientHub owner;
}
