/*
 * Decodes an ObjectData record from the stream field by field and passes the finished object to
 * the listener held by the MessageProtocol it was built with. Reads must follow the sender's field
 * order exactly. Every optional field is guarded by a presence boolean, and nested ServerInfo
 * values are parsed in place by ServerInfoReader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class ObjectInfoReader implements PacketReader {
    final MessageProtocol handler;

    public ObjectInfoReader(MessageProtocol messageProtocol) {
        handler = messageProtocol;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ObjectData roomInfo = new ObjectData();
        BaseCodec.read(roomInfo, dataInputStream);
        // A false presence flag skips the field and leaves it unset, and the next boolean then
        // belongs to the following field.
        if (dataInputStream.readBoolean()) {
            roomInfo.setId(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setName(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setDescription(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            ServerInfo roomRef = new ServerInfo();
            ServerInfoReader.read(roomRef, dataInputStream);
            roomInfo.setRoomRef(roomRef);
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setNote(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setTag(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setExtra(dataInputStream.readUTF());
        }
        // The type int and the three flags after it are always present and have no presence flag
        // of their own.
        roomInfo.setType(dataInputStream.readInt());
        // The flags are read into locals in wire order (private, full, started) before being
        // applied.
        boolean isPrivate = dataInputStream.readBoolean();
        boolean isFull = dataInputStream.readBoolean();
        boolean isStarted = dataInputStream.readBoolean();
        roomInfo.setPrivate(isPrivate);
        roomInfo.setFull(isFull);
        roomInfo.setStarted(isStarted);
        if (dataInputStream.readBoolean()) {
            int memberCount = dataInputStream.readInt();
            // A negative count is rejected, and a count of zero produces an empty members array.
            if (memberCount < 0) {
                throw new IOException("Invalid member count: " + memberCount);
            }
            Vector memberList = new Vector();
            for(int m=0;m<memberCount;m++) {
                ServerInfo member = null;
                // An absent member is stored as null rather than skipped, so the members array
                // length always equals memberCount; flags true, false, true for a count of 3 give
                // member, null, member.
                if (dataInputStream.readBoolean()) {
                    member = new ServerInfo();
                    ServerInfoReader.read(member, dataInputStream);
                }
                memberList.addElement(member);
            }
            ServerInfo[] members = new ServerInfo[memberList.size()];
            memberList.copyInto(members);
            roomInfo.setMembers(members);
        }
        // Reached only when parsing completes, so an exception above means no message is
        // delivered.
        handler.listener.onMessage(roomInfo);
    }
}
