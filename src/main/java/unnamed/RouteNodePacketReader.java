/*
 * Reads a RouteNodePacket and dispatches it to owner.handler.visitC. The wire order is fixed: base
 * fields, an optional RecordItem vertex, priority and weight ints, an optional array of Coordinate
 * steps, then an optional array of RecordItem vertices. The single vertex comes before the two
 * ints, so swapping these reads would misalign every field after them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RouteNodePacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public RouteNodePacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    RouteNodePacket packet = new RouteNodePacket();
    BaseCodec.read(packet, stream);
    // When this flag is false, setVertex is skipped and the next bytes are read as priority.
    if (stream.readBoolean())
    {
      RecordItem vertex = new RecordItem();
      RecordItemCodec.read(vertex, stream);
      packet.setVertex(vertex);
    }
    packet.setPriority(stream.readInt());
    packet.setWeight(stream.readInt());
    if (stream.readBoolean()) {
      // Each step has a flag byte. For count 2 with flags true, true, two Coordinate records
      // follow in turn.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<Coordinate> steps = new ArrayList<Coordinate>();
      for (int i = 0; i < count; i++)
      {
        Coordinate step = null;
        if (stream.readBoolean())
        {
          step = new Coordinate();
          CoordinateReader.read(step, stream);
        }
        steps.add(step);
      }
      packet.setSteps(steps.toArray(new Coordinate[steps.size()]));
    }
    if (stream.readBoolean()) {
      // The second array reuses RecordItemCodec, the same reader as the single vertex above. Null
      // entries are kept where the flag is false.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<RecordItem> vertices = new ArrayList<RecordItem>();
      for (int i = 0; i < count; i++)
      {
        RecordItem item = null;
        if (stream.readBoolean())
        {
          item = new RecordItem();
          RecordItemCodec.read(item, stream);
        }
        vertices.add(item);
      }
      packet.setVertices(vertices.toArray(new RecordItem[vertices.size()]));
    }
    // Dispatch runs only after both arrays have been consumed.
    this.owner.handler.visitC(packet);
  }
}
