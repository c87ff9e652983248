/*
 * Decodes a RewardListPacket from the base fields and an optional array of Label records, then
 * dispatches it to owner.handler.visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RewardListPacketReader
  implements PacketReader
{
  final ClientHub owner;
  
  public RewardListPacketReader(ClientHub owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    RewardListPacket packet = new RewardListPacket();
    BaseCodec.read(packet, stream);
    if (stream.readBoolean()) {
      // The length int follows the presence flag. A negative value throws and stops the read
      // before dispatch.
      int count = stream.readInt();
      if (count < 0) {
        throw new IOException("Negative array length: " + count);
      }
      List<Label> rewards = new ArrayList<Label>();
      for (int i = 0; i < count; i++)
      {
        Label reward = null;
        // LabelReader runs only for entries whose flag is true. Other positions hold null, so the
        // array length always equals count.
        if (stream.readBoolean())
        {
          reward = new Label();
          LabelReader.read(reward, stream);
        }
        rewards.add(reward);
      }
      packet.setRewards(rewards.toArray(new Label[rewards.size()]));
    }
    this.owner.handler.visit(packet);
  }
}
