/*
 * Reads the base fields and an optional array of Note records into a RegionListPacket, then passes
 * it to owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RegionListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public RegionListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    RegionListPacket packet = new RegionListPacket();
    BaseCodec.read(packet, stream);
    if (stream.readBoolean()) {
      // The count must be zero or more. Each element after it starts with a boolean byte, so count
      // 2 with flags false, true gives null and then a Note.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<Note> regions = new ArrayList<Note>();
      for (int i = 0; i < count; i++)
      {
        Note region = null;
        if (stream.readBoolean())
        {
          region = new Note();
          NoteReader.read(region, stream);
        }
        regions.add(region);
      }
      // When the outer flag is false, the regions setter is skipped.
      packet.setRegions(regions.toArray(new Note[regions.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
