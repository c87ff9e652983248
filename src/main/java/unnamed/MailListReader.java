package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MailListReader implements PacketReader {
    final ClientHub hub;

    public MailListReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        MailListPacket mailList = new MailListPacket();
        BaseCodec.read(mailList, dataInputStream);

        // The fixed part is page (4 bytes), timestamp (8 bytes), then page count, mail count and
        // unread count (4 bytes each): 24 bytes in all.
        mailList.setPage(dataInputStream.readInt());
        mailList.setTimestamp(dataInputStream.readLong());
        mailList.setPageCount(dataInputStream.readInt());
        mailList.setMailCount(dataInputStream.readInt());
        mailList.setNewCount(dataInputStream.readInt());
        // The mail list follows only when this flag is set. Null elements stay in place so
        // indexes match the sender's.
        if (dataInputStream.readBoolean()) {
            int count = readCount(dataInputStream);
            List<MailItem> mails = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                MailItem mail = null;
                if (dataInputStream.readBoolean()) {
                    mail = new MailItem();
                    MailItemReader.read(mail, dataInputStream);
                }
                mails.add(mail);
            }
            mailList.setMails(mails.toArray(new MailItem[0]));
        }
        hub.dispatcher.visitB(mailList);
    }

    /**
     * A negative count is rejected with IOException. Zero gives an empty array.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
