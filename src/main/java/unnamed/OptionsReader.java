package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionsReader implements PacketReader {

    final ClientHub owner;

    public OptionsReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        StringListPacket packet = new StringListPacket();
        BaseCodec.read(packet, data);
        packet.setCount(data.readInt());
        packet.setEnabled(data.readBoolean());
        if(data.readBoolean()) {
            int count = data.readInt();
            // Each name takes at least its flag byte, so a count past the bytes left is corrupt.
            if(count < 0 || count > data.available()) throw new IOException("Bad array length: " + count);
            String[] names = new String[count];
            for(int i=0;i<names.length;i++) {
                if(data.readBoolean()) names[i] = data.readUTF();
            }
            packet.setNames(names);
        }
        owner.listener.visit(packet);
    }
}
