package unnamed;

public class ComplexResponse extends BaseCodec {
    private ReceiptRecord extra;
    private ReceiptRecord[] extras;
    private ComplexItem[] items;
    private int code;
    private boolean flag;
    private int count;
    private ComplexItem[] complexItems;
    private ComplexSubItem[] subItems;

    public ReceiptRecord getExtra() {
        return extra;
    }

    public void setExtra(ReceiptRecord extra) {
        this.extra = extra;
    }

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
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
