/*
 * Decodes a room-update packet into an ObjectData and delivers it through the listener's
 * onRoomUpdate. The byte layout is identical to MemberLeaveHandler's: BaseCodec fields, optional
 * strings with one optional ServerInfo among them, capacity, three booleans and an optional array
 * of optional ServerInfo entries. Any change must keep both readers in step with the sender.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PlayerUpdateHandler implements PacketReader {
  final MessageProtocol owner;

  public PlayerUpdateHandler(MessageProtocol protocol) {
    owner = protocol;
  }

  public void read(DataInputStream in) throws IOException {
    ObjectData payload = new ObjectData();
    BaseCodec.read(payload, in);
    if (in.readBoolean())
      payload.setId(in.readUTF());
    if (in.readBoolean())
      payload.setTitle(in.readUTF());
    if (in.readBoolean())
      payload.setOwnerName(in.readUTF());
    if (in.readBoolean()) {
      ServerInfo component = new ServerInfo();
      ServerInfoReader.read(component, in);
      payload.setComponent(component);
    }
    if (in.readBoolean())
      payload.setDescription(in.readUTF());
    if (in.readBoolean())
      payload.setIcon(in.readUTF());
    if (in.readBoolean())
      payload.setMapName(in.readUTF());
    payload.setCapacity(in.readInt());
    payload.setLocked(in.readBoolean());
    payload.setPrivate(in.readBoolean());
    payload.setActive(in.readBoolean());
    if (in.readBoolean()) {
      int count = in.readInt();
      // For a stream from dispatch, available() is the bytes left in the packet; e.g. a count of
      // 500 with 40 bytes remaining fails here instead of allocating 500 slots.
      if (count < 0 || count > in.available())
        throw new IOException("Invalid component count: " + count);
      ServerInfo[] field = new ServerInfo[count];
      for (int i = 0; i < field.length; i++) {
        if (in.readBoolean()) {
          field[i] = new ServerInfo();
          ServerInfoReader.read(field[i], in);
        }
      }
      payload.setComponents(field);
    }
    owner.listener.onRoomUpdate(payload);
  }
}
