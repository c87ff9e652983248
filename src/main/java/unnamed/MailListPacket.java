/*
 * Holds one page of a mail listing as MailListReader and MailListAltReader decode it: the page
 * number, a timestamp, the page, mail and unread counts, and the mails. The readers fill it
 * through the setters in wire order and then dispatch it.
 */
package unnamed;

public class MailListPacket extends BaseCodec {
    private int page;
    private long timestamp;
    private int pageCount;
    private int mailCount;
    private int newCount;
    /**
     * Stays null when the sender's list flag is unset; once read, it may hold null entries for
     * absent mails.
     */
    private MailItem[] mails;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMails(MailItem[] mails) {
        this.mails = mails;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getMailCount() {
        return mailCount;
    }

    public void setMailCount(int mailCount) {
        this.mailCount = mailCount;
    }

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public MailItem[] getMails() {
        return mails;
    }
}
