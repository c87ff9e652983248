/*
 * Decodes a login reply into an ObjectData and passes it to the owner protocol's listener through
 * onLoginReply. Each string and the single ServerInfo has a presence flag in front of it, so
 * absent ones stay null. The capacity and three booleans are read without flags, and an optional
 * ServerInfo array with per-element flags comes last.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LoginReplyHandler implements PacketReader {
  final MessageProtocol owner;

  public LoginReplyHandler(MessageProtocol protocol) {
    owner = protocol;
  }

  public void read(DataInputStream dis) throws IOException {
    ObjectData payload = new ObjectData();
    BaseCodec.read(payload, dis);
    if (dis.readBoolean())
      payload.setId(dis.readUTF());
    if (dis.readBoolean())
      payload.setTitle(dis.readUTF());
    if (dis.readBoolean())
      payload.setOwnerName(dis.readUTF());
    if (dis.readBoolean()) {
      ServerInfo component = new ServerInfo();
      ServerInfoReader.read(component, dis);
      payload.setComponent(component);
    }
    if (dis.readBoolean())
      payload.setDescription(dis.readUTF());
    if (dis.readBoolean())
      payload.setIcon(dis.readUTF());
    if (dis.readBoolean())
      payload.setMapName(dis.readUTF());
    payload.setCapacity(dis.readInt());
    payload.setLocked(dis.readBoolean());
    payload.setPrivate(dis.readBoolean());
    payload.setActive(dis.readBoolean());
    if (dis.readBoolean()) {
      int count = dis.readInt();
      // Each element needs at least its one flag byte, so a count larger than the bytes still
      // available cannot be valid. For example, a count of 10 with only 6 bytes buffered fails
      // here, before the array is allocated; negative counts fail too.
      if (count < 0 || count > dis.available())
        throw new IOException("Invalid component count: " + count);
      ServerInfo[] field = new ServerInfo[count];
      for (int i = 0; i < field.length; i++) {
        // An element whose flag is false stays null in the array.
        if (dis.readBoolean()) {
          field[i] = new ServerInfo();
          ServerInfoReader.read(field[i], dis);
        }
      }
      payload.setComponents(field);
    }
    owner.listener.onLoginReply(payload);
  }
}
