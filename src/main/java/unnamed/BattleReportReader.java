/*
 * Decodes a battle script packet and hands it to the hub's listener. It reads the base fields, a
 * count and an enabled flag, then an optional array of optional strings.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BattleReportReader implements PacketReader {

    final ClientHub owner;

    public BattleReportReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        BattleScriptPacket packet = new BattleScriptPacket();
        BaseCodec.read(packet, data);
        // The count is its own wire field and is not matched against the length of the parts
        // array.
        packet.setCount(data.readInt());
        packet.setEnabled(data.readBoolean());
        if(data.readBoolean()) {
            int count = data.readInt();
            // Each part takes at least its flag byte, so a count past the bytes left is corrupt.
            if(count < 0 || count > data.available()) throw new IOException("Bad array length: " + count);
            String[] parts = new String[count];
            for(int i=0;i<parts.length;i++) {
                // A false flag leaves that part null.
                if(data.readBoolean()) parts[i] = data.readUTF();
            }
            packet.setParts(parts);
        }
        owner.listener.visit(packet);
    }
}
