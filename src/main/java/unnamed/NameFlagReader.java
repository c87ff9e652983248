package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class NameFlagReader implements PacketReader {
    final ClientHub client;
    public NameFlagReader(ClientHub client) {this.client = client;}
    @Override public void read(DataInputStream in) throws IOException {
        ChatMessage message = new ChatMessage();
        BaseCodec.read(message, in);
        if (in.readBoolean()) {
            message.setText(in.readUTF());
        }
        message.setRead(in.readBoolean());
        client.handler.visitB(message);
    }
}
