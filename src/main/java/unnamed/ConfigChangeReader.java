/*
 * Decodes a config change from the stream in fixed field order and passes the finished object to
 * the owner's listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ConfigChangeReader implements PacketReader {

    final ClientHub owner;

    public ConfigChangeReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        ConfigChange change = new ConfigChange();
        BaseCodec.read(change, data);
        // A true flag means a UTF string follows. A false flag means no string bytes are sent, and
        // the setter is skipped.
        if(data.readBoolean()) change.setName(data.readUTF());
        if(data.readBoolean()) change.setLabel(data.readUTF());
        change.setEnabled(data.readBoolean());
        owner.listener.visit(change);
    }
}
