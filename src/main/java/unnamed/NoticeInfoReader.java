/*
 * Decodes a NoticeInfo from the stream and passes it to the protocol's listener through onNotice.
 * After the base fields, version, title and url each sit behind a presence flag and stay null when
 * it is false; then the force-update and has-update booleans follow unconditionally, in that
 * order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class NoticeInfoReader implements PacketReader {
    final MessageProtocol handler;

    public NoticeInfoReader(MessageProtocol messageProtocol) {
        handler = messageProtocol;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        NoticeInfo notice = new NoticeInfo();
        BaseCodec.read(notice, dataInputStream);
        if (dataInputStream.readBoolean()) {
            notice.setVersion(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            notice.setTitle(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            notice.setUrl(dataInputStream.readUTF());
        }
        notice.setForceUpdate(dataInputStream.readBoolean());
        notice.setHasUpdate(dataInputStream.readBoolean());
        handler.listener.onNotice(notice);
    }
}
