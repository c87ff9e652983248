/*
 * Decodes a VertexListPacket from the base fields and an optional array of RecordItem records,
 * then passes it to owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VertexListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public VertexListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    VertexListPacket packet = new VertexListPacket();
    BaseCodec.read(packet, stream);
    if (stream.readBoolean()) {
      // The count is read after the presence flag. Zero gives an empty array and a negative value
      // throws.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<RecordItem> vertices = new ArrayList<RecordItem>();
      for (int i = 0; i < count; i++)
      {
        RecordItem vertex = null;
        // Each vertex has its own presence flag. For count 2 with flags false, false, the array is
        // two nulls.
        if (stream.readBoolean())
        {
          vertex = new RecordItem();
          RecordItemCodec.read(vertex, stream);
        }
        vertices.add(vertex);
      }
      packet.setVertices(vertices.toArray(new RecordItem[vertices.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
