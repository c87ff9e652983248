/*
 * Reads a role-name reply and hands it to the client's handler through visitB.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class CreateRoleReader implements PacketReader {
    final ClientHub client;
    public CreateRoleReader(ClientHub client) {this.client = client;}
    @Override public void read(DataInputStream in) throws IOException {
        RoleNameMessage message = new RoleNameMessage();
        BaseCodec.read(message, in);
        // The role name is optional: a false flag leaves it unset and moves straight to the next
        // byte.
        if (in.readBoolean()) {
            message.setRoleName(in.readUTF());
        }
        // The name-exists flag is always read after the optional name, whether or not a name came.
        message.setNameExists(in.readBoolean());
        client.handler.visitB(message);
    }
}
