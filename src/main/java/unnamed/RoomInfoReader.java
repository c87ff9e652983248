package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RoomInfoReader implements PacketReader2 {
    final MessageProtocol handler;

    public RoomInfoReader(MessageProtocol messageProtocol) {
        handler = messageProtocol;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        NoticeInfo roomInfo = new NoticeInfo();
        BaseCodec.read(roomInfo, dataInputStream);
        if (dataInputStream.readBoolean()) {
            roomInfo.setId(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setTitle(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            roomInfo.setText(dataInputStream.readUTF());
        }
        boolean isPublic = dataInputStream.readBoolean();
        boolean isActive = dataInputStream.readBoolean();
        roomInfo.setPublic(isPublic);
        roomInfo.setActive(isActive);
        handler.listener.onNotice(roomInfo);
    }
}
