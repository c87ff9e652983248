/*
 * Groups one receipt record and an array of them, two separate ComplexItem arrays, a
 * ComplexSubItem array, a nation id, a role-creation flag and a count, on top of whatever
 * BaseCodec adds. No accessor checks or links these fields, and count is stored on its own rather
 * than taken from any array length.
 */
package unnamed;

public class ComplexResponse extends BaseCodec {
    private ReceiptRecord extra;
    /**
     * Kept apart from extra, so setting one leaves the other unchanged, and a null array stays
     * distinct from an empty one.
     */
    private ReceiptRecord[] extras;
    private ComplexItem[] items;
    private int nationId;
    private boolean needCreateRole;
    private int count;
    private ComplexItem[] complexItems;
    private ComplexSubItem[] subItems;

    public ReceiptRecord getExtra() {
        return extra;
    }

    public void setExtra(ReceiptRecord extra) {
        this.extra = extra;
    }

    /**
     * Returns the stored array itself, so writes into its elements change this response.
     */
    public ReceiptRecord[] getExtras() {
        return extras;
    }

    public void setExtras(ReceiptRecord[] extras) {
        this.extras = extras;
    }

    public ComplexItem[] getItems() {
        return items;
    }

    public void setItems(ComplexItem[] items) {
        this.items = items;
    }

    public int getNationId() {
        return nationId;
    }

    public void setNationId(int nationId) {
        this.nationId = nationId;
    }

    public boolean isNeedCreateRole() {
        return needCreateRole;
    }

    public void setNeedCreateRole(boolean needCreateRole) {
        this.needCreateRole = needCreateRole;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ComplexItem[] getComplexItems() {
        return complexItems;
    }

    public void setComplexItems(ComplexItem[] complexItems) {
        this.complexItems = complexItems;
    }

    public ComplexSubItem[] getSubItems() {
        return subItems;
    }

    public void setSubItems(ComplexSubItem[] subItems) {
        this.subItems = subItems;
    }
}
