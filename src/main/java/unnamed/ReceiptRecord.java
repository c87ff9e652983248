/*
 * Mutable receipt holder: a list item, an int status, and long values for the id, creation time,
 * payment time and amount.
 */
package unnamed;

public class ReceiptRecord {
    /**
     * Kept by reference as given; null until setItem runs.
     */
    private ListItem item;
    private int status;
    private long id;
    private long createTime;
    private long payTime;
    /**
     * Like the times, amount is a long; narrowing it to int would lose range.
     */
    private long amount;

    public ListItem getItem() {
        return item;
    }

    public void setItem(ListItem item) {
        this.item = item;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
