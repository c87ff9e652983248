/*
 * Decodes a FrameListPacket from the base fields, two int offsets and an optional array of Offset
 * records, then passes it to owner.handler.visit. The offsets must be read before the array flag
 * to stay in step with the wire order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrameListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public FrameListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    FrameListPacket packet = new FrameListPacket();
    BaseCodec.read(packet, stream);
    packet.setOffsetX(stream.readInt());
    packet.setOffsetY(stream.readInt());
    if (stream.readBoolean()) {
      // The frame count comes from its own int. Each entry then has a presence flag, so count 2
      // with flags true, false gives an Offset followed by a null.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<Offset> frames = new ArrayList<Offset>();
      for (int i = 0; i < count; i++)
      {
        Offset frame = null;
        if (stream.readBoolean())
        {
          frame = new Offset();
          OffsetReader.read(frame, stream);
        }
        frames.add(frame);
      }
      // This setter runs only when the array flag is true.
      packet.setFrames(frames.toArray(new Offset[frames.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
