package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Reads base packet fields, then an optional sprite array, then passes the packet to the handler.
 */
public class SpriteListReader implements PacketReader
{
  final ClientHub hub;
  
  public SpriteListReader(ClientHub hub)
  {
    this.hub=hub;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    SpriteListPacket packet = new SpriteListPacket();
    BaseCodec.read(packet, stream);
    

    // each optional value is preceded by a presence flag
    if (stream.readBoolean())
    {
      int count = stream.readInt();
      // A negative count is rejected with an IOException rather than read as an empty list.
      if (count < 0) {
        throw new IOException("invalid sprite count: " + count);
      }
      // elements are collected as they arrive, so memory follows the data actually read
      Vector list = new Vector();
      for (int i = 0; i < count; i++) {
        // An absent element stays null, so the array keeps all count entries; flags true then
        // false give [sprite, null].
        SpriteData sprite = null;
        if (stream.readBoolean())
        {
          sprite = new SpriteData();
          SpriteCodec.decode(sprite, stream);
        }
        list.addElement(sprite);
      }
      SpriteData[] sprites = new SpriteData[list.size()];
      list.copyInto(sprites);
      packet.setSprites(sprites);
    }
    // Also called when the array flag is false; the packet then has no sprites set.
    hub.packetHandler.visit(packet);
  }
}
