/*
 * Reads a SizedGridPacket, made of base fields, width, height and an optional array of Color
 * cells, and passes it to owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GridListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public GridListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    SizedGridPacket packet = new SizedGridPacket();
    BaseCodec.read(packet, stream);
    packet.setWidth(stream.readInt());
    packet.setHeight(stream.readInt());
    if (stream.readBoolean()) {
      // The cell count is a separate int and is not derived from width and height. Zero gives an
      // empty array, and a negative value throws before any cell is read.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<Color> cells = new ArrayList<Color>();
      for (int i = 0; i < count; i++)
      {
        Color cell = null;
        if (stream.readBoolean())
        {
          cell = new Color();
          // ColorReader reads the cell body only when its flag byte is true. Otherwise null stays
          // at that position.
          ColorReader.read(cell, stream);
        }
        cells.add(cell);
      }
      packet.setCells(cells.toArray(new Color[cells.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
