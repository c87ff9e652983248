package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MailListAltReader implements PacketReader {
    final ClientHub hub;

    public MailListAltReader(ClientHub hub) {
        this.hub = hub;
    }


    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        MailListPacket mailList = new MailListPacket();
        BaseCodec.read(mailList, dataInputStream);

        // Fixed part: page (4), timestamp (8), page count, mail count, unread count (4 each), 24
        // bytes before the list flag.
        mailList.setPage(dataInputStream.readInt());
        mailList.setTimestamp(dataInputStream.readLong());
        mailList.setPageCount(dataInputStream.readInt());
        mailList.setMailCount(dataInputStream.readInt());
        mailList.setNewCount(dataInputStream.readInt());
        // The mail list is read only when the flag is set. An absent mail is kept as a null
        // entry.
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
        hub.dispatcher.visit(mailList);
    }

    /**
     * A negative count throws IOException, so nothing is dispatched. Zero gives an empty array.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
