package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RoomInfoReader implements PacketReader {
    final MessageProtocol handler;

    public RoomInfoReader(MessageProtocol messageProtocol) {
        handler = messageProtocol;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        NoticeInfo roomInfo = new NoticeInfo();
        BaseCodec.read(roomInfo, dataInputStream);
        if (dataInputStream.readBoolean()) {
            roomInfo.setVersion(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setTitle(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setUrl(dataInputStream.readUTF());
        }
        boolean isPublic = dataInputStream.readBoolean();
        boolean isActive = dataInputStream.readBoolean();
        roomInfo.setForceUpdate(isPublic);
        roomInfo.setHasUpdate(isActive);
        handler.listener.onNotice(roomInfo);
    }
}
